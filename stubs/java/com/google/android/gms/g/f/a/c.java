package com.google.android.gms.g.f.a;

/**
 * Stand-in for the missing Play-services listener f.a.c.
 */
public interface c {
    void a(a_2 inbox);
}
