/*
 * Declares integer identifiers for the app's array resources as public static final constants,
 * read wherever one of these arrays is needed. They come in pairs, an entries array followed by
 * its values array, and the two identifiers of a pair are consecutive.
 */
package com.ralmeto.android.weatherfree;

/**
 * This class contains all the identifiers defined in the arrays.xml file.
 */
public final class ArrayResourceIds {

	// Arrays.xml

	public static final int langues_preference_entries = 0x7f0a0000;

	public static final int langues_preference_values = 0x7f0a0001;

	public static final int weather_unit_entries = 0x7f0a0002;

	public static final int weather_unit_values = 0x7f0a0003;

	public static final int wind_speed_entries = 0x7f0a0004;

	public static final int wind_speed_values = 0x7f0a0005;

	public static final int pressure_unit_entries = 0x7f0a0006;

	public static final int pressure_unit_values = 0x7f0a0007;

	public static final int date_pattern_entries = 0x7f0a0008;

	public static final int date_pattern_values = 0x7f0a0009;

	public static final int refresh_rate_entries = 0x7f0a000a;

	public static final int refresh_rate_values = 0x7f0a000b;

	/**
	 * This pair uses Labels and Values in its names instead of entries and values.
	 */
	public static final int widgetListOptionsTimeLabels = 0x7f0a000c;

	public static final int widgetListOptionsTimeValues = 0x7f0a000d;

	public static final int weather_providers_entries = 0x7f0a000e;

	public static final int weather_providers_values = 0x7f0a000f;

}
