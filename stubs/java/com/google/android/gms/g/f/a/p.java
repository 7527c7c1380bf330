package com.google.android.gms.g.f.a;

import java.util.ArrayList;

/**
 * Stand-in for the missing Play-services listener p: the g.d notifiers call each method; c(f) and
 * d(f) are those of the g.d.q and g.d.v notifiers.
 */
public interface p {
    void a(String value);
    void b(String value);
    void a(f item);
    void b(f item);
    void c(f item);
    void d(f item);
    void a(f item, ArrayList names);
    void b(f item, ArrayList names);
    void c(f item, ArrayList names);
    void d(f item, ArrayList names);
    void e(f item, ArrayList names);
    void f(f item, ArrayList names);
}
