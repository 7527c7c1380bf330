package com.google.android.gms.g.g;

/**
 * Stand-in for the missing Play-services listener g.k.
 */
public interface k {
    void a(f item);
}
