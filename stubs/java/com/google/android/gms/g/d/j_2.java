package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services result j_2: a result over a data holder.
 */
final class j_2 extends af {

    j_2(g holder) {
        super(holder);
    }
}
