package com.google.android.gms.g.e;

import com.google.android.gms.common.c.DataRow;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services entry c: one row of a data holder; i() freezes it.
 */
public class c extends DataRow implements a_2 {

    public c(g holder, int row) {
        super(holder, row);
    }
}
