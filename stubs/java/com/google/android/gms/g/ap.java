package com.google.android.gms.g;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result ap (a result of g.d).
 */
public interface ap extends Result {
}
