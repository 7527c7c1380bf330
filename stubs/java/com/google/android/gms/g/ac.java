package com.google.android.gms.g;

import com.google.android.gms.common.c.DataBuffer;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services buffer ac: a data buffer over the holder.
 */
public class ac extends DataBuffer {

    public ac(g holder) {
        super(holder);
    }
}
