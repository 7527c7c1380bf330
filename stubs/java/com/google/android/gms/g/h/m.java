package com.google.android.gms.g.h;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result m (a result of g.d).
 */
public interface m extends Result {
}
