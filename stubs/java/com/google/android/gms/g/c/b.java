package com.google.android.gms.g.c;

import com.google.android.gms.common.c.DataBuffer;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services buffer c.b: a data buffer over the holder.
 */
public class b extends DataBuffer {

    public b(g holder) {
        super(holder);
    }
}
