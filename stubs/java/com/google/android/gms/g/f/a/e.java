package com.google.android.gms.g.f.a;

/**
 * Stand-in for the missing Play-services callback f.a.e.
 */
public interface e {
    void a(int code, int subcode, String text);
}
