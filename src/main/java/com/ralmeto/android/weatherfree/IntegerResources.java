/*
 * Holds one compile-time int constant, copied into each class reading it.
 */
package com.ralmeto.android.weatherfree;

public final class IntegerResources {
    public static final int google_play_services_version = 0x7f090000;
}
