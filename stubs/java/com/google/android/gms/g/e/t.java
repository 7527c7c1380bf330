package com.google.android.gms.g.e;

import com.google.android.gms.common.c.DataBuffer;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services buffer e.t: a data buffer over the holder.
 */
public class t extends DataBuffer {

    public t(g holder) {
        super(holder);
    }
}
