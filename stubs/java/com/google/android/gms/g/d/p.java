package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services result p: a result over a data holder.
 */
final class p extends af {

    p(g holder) {
        super(holder);
    }
}
