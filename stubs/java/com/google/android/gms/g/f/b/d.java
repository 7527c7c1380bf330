package com.google.android.gms.g.f.b;

import com.google.android.gms.common.c.DataBuffer;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services buffer f.b.d: a data buffer over the holder, whose entries
 * the getter returns.
 */
public class d extends DataBuffer {

    public d(g holder) {
        super(holder);
    }

    public Object b(int row) {
        return new c(this.holder, row);
    }
}
