package com.google.android.gms.g.e;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result r (a result of g.d).
 */
public interface r extends Result {
    a_2 b();
    f c();
}
