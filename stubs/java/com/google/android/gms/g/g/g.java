package com.google.android.gms.g.g;

import com.google.android.gms.common.c.DataBuffer;

/**
 * Stand-in for the missing Play-services buffer g.g: a data buffer over the holder, whose entries
 * the getter returns.
 */
public class g extends DataBuffer {

    public g(com.google.android.gms.common.c.g holder) {
        super(holder);
    }

    public Object b(int row) {
        return new f(this.holder, row);
    }
}
