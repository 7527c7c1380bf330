package com.google.android.gms.g.c;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result g (a result of g.d).
 */
public interface g extends Result {
    b b();
}
