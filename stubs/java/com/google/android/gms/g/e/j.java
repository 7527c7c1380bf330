package com.google.android.gms.g.e;

import com.google.android.gms.common.c.DataRow;
import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services entry j: one row of a data holder; i() freezes it.
 */
public class j extends DataRow implements e {

    public j(g holder, int row) {
        super(holder, row);
    }
}
