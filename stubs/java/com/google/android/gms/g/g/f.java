package com.google.android.gms.g.g;

import com.google.android.gms.common.c.DataRow;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services entry g.f: one row of a data holder; i() freezes it.
 */
public class f extends DataRow {

    public f(g holder, int row) {
        super(holder, row);
    }
}
