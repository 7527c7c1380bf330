package com.google.android.gms.g.f;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result h (a result of g.d).
 */
public interface h extends Result {
    b_2 b();
}
