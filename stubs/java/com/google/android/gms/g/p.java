package com.google.android.gms.g;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result p (a result of g.d).
 */
public interface p extends Result {
}
