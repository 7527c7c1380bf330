package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services result as: a result over a data holder.
 */
final class as extends af {

    as(g holder) {
        super(holder);
    }
}
