/*
 * Declares one compile-time int constant, inlined wherever code reads it.
 */
package com.ralmeto.android.weatherfree;

public final class XmlResources2 {
	public static final int gtm_analytics = 0x7f050000;
}
