package com.google.android.gms.g.f.b;

import com.google.android.gms.common.c.DataRow;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services entry f.b.c: one row of a data holder; i() freezes it.
 */
public class c extends DataRow {

    public c(g holder, int row) {
        super(holder, row);
    }
}
