package com.google.android.gms.g.d;

/**
 * Stand-in for the missing Play-services source that cl reads: d() gives the value of a new gr.
 */
public interface gt {
    Object d();
}
