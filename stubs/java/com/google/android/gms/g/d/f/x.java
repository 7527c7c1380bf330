package com.google.android.gms.g.d.f;

import com.google.android.gms.common.c.DataBuffer;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services buffer f.x: a data buffer over the holder.
 */
public class x extends DataBuffer {

    public x(g holder) {
        super(holder);
    }
}
