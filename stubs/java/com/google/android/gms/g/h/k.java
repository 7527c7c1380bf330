package com.google.android.gms.g.h;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result k (a result of g.d).
 */
public interface k extends Result {
}
