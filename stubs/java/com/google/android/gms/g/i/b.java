package com.google.android.gms.g.i;

/**
 * Stand-in for the missing Play-services contents type b; c is the class.
 */
public interface b {
}
