/*
 * Declares one compile-time int constant, inlined wherever code reads it.
 */
package com.ralmeto.android.weatherfree;

public final class MenuResources {
	public static final int weather_menu = 0x7f0d0000;
}
