package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services result aj: a result over a data holder.
 */
final class aj extends af {

    aj(g holder) {
        super(holder);
    }
}
