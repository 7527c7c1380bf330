package com.google.android.gms.g.i;

import com.google.android.gms.common.c.DataBuffer;
import com.google.android.gms.common.c.g;
import com.google.android.gms.common.c.DataRow;

/**
 * Stand-in for the missing Play-services buffer i.h: a data buffer over the holder, whose entries
 * the getter returns.
 */
public class h extends DataBuffer {

    public h(g holder) {
        super(holder);
    }

    public DataRow a(int row) {
        return new DataRow(this.holder, row);
    }
}
