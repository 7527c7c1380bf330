package com.google.android.gms.g.e;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result s (a result of g.d).
 */
public interface s extends Result {
    t b();
}
