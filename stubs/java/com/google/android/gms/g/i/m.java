package com.google.android.gms.g.i;

import com.google.android.gms.common.c.DataRow;

/**
 * Stand-in for the missing Play-services metadata m: the frozen copy of a buffer entry, so it
 * outlives the buffer.
 */
public class m {
    public final DataRow a;

    public m(DataRow row) {
        this.a = (DataRow) row.i();
    }
}
