package com.google.android.gms.g.d.f;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result f.b (a result of g.d).
 */
public interface b extends Result {
}
