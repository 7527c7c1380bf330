package com.google.android.gms.g.b;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result ag (a result of g.d).
 */
public interface ag extends Result {
}
