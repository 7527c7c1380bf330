package com.google.android.gms.g.i;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result t (a result of g.d).
 */
public interface t extends Result {
    a_2 b();
    String c();
    a_2 e();
    b f();
}
