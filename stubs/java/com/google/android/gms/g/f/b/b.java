package com.google.android.gms.g.f.b;

/**
 * Stand-in for the missing Play-services listener f.b.b.
 */
public interface b {
    void a(String value);
    void a(c item);
}
