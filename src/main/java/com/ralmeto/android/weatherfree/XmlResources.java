/*
 * Integer resource ids for the preference screen and three widget XML resources, kept as
 * compile-time constants.
 */
package com.ralmeto.android.weatherfree;

/**
 * XML resource ids.
 */
public final class XmlResources {

	/** Preferences. */
	public final static int prefs = 0x7f040000;
	public final static int widget_medium_provider = 0x7f040001;
	public final static int widget_preferences = 0x7f040002;
	public final static int widget_small_provider = 0x7f040003;

}
