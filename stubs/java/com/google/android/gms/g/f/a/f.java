package com.google.android.gms.g.f.a;

import com.google.android.gms.common.c.DataBuffer;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services item f that the p and q listeners receive: a data buffer
 * over the holder.
 */
public class f extends DataBuffer {

    public f(g holder) {
        super(holder);
    }
}
