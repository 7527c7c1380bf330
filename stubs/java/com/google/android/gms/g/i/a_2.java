package com.google.android.gms.g.i;

/**
 * Stand-in for the missing Play-services entry type a (renamed a_2); e is the class.
 */
public interface a_2 {
}
