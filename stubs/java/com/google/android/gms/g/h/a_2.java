package com.google.android.gms.g.h;

import com.google.android.gms.common.c.DataRow;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services entry a (renamed a_2): one row of a data holder; i()
 * freezes it.
 */
public class a_2 extends DataRow {

    public a_2(g holder, int row) {
        super(holder, row);
    }
}
