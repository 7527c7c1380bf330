package com.google.android.gms.g.e;

import com.google.android.gms.common.c.DataBuffer;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services buffer e.f: a data buffer over the holder, whose entries
 * the getter returns.
 */
public class f extends DataBuffer {

    public f(g holder) {
        super(holder);
    }

    public j a(int row) {
        return new j(this.holder, row);
    }
}
