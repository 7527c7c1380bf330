package com.google.android.gms.g.e;

import com.google.android.gms.common.c.DataBuffer;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services buffer e.b: a data buffer over the holder, whose entries
 * the getter returns.
 */
public class b extends DataBuffer {

    public b(g holder) {
        super(holder);
    }

    public Object b(int row) {
        return new c(this.holder, row);
    }
}
