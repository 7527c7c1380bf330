package com.google.android.gms.g.e;

/**
 * Stand-in for the missing Play-services entry type e; j is the entry class.
 */
public interface e {
}
