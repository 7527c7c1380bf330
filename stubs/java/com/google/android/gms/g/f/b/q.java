package com.google.android.gms.g.f.b;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result q (a bundle result with its release).
 */
public interface q extends Result {
    a_2 b();
    void d();
}
