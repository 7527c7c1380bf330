package com.google.android.gms.g.a;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result h (a status and a message).
 */
public interface h extends Result {
    String b();
}
