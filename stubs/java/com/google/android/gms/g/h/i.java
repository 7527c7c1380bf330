package com.google.android.gms.g.h;

/**
 * Stand-in for the missing Play-services listener h.i.
 */
public interface i {
    void a(a_2 item);
    void a(String value);
}
