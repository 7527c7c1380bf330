package com.google.android.gms.g.d.f;

import com.google.android.gms.common.c.DataBuffer;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services buffer f.i: a data buffer over the holder.
 */
public class i extends DataBuffer {

    public i(g holder) {
        super(holder);
    }
}
