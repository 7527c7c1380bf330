package com.google.android.gms.g.h;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result l (a bundle of buffers with its release).
 */
public interface l extends Result {
    b a(int index);
    void d();
}
