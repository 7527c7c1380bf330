package com.google.android.gms.g.g;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result o (a result of g.d).
 */
public interface o extends Result {
    g b();
}
