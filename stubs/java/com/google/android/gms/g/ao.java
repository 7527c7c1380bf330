package com.google.android.gms.g;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result ao (row-0 flags).
 */
public interface ao extends Result {
    boolean b();
    boolean c();
}
