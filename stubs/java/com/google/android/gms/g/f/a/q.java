package com.google.android.gms.g.f.a;

/**
 * Stand-in for the missing Play-services listener q: a(int,f) and c(int,f) are called by g.d.dg and
 * g.d.de, b(int,f) by g.d.ao, a(int,String) by g.d.at.
 */
public interface q {
    void a(int code, f item);
    void b(int code, f item);
    void c(int code, f item);
    void a(int code, String value);
}
