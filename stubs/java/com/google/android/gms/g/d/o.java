package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services result o: a result over a data holder, for a milestone.
 */
final class o extends af {
    private final String milestoneId;

    o(g holder, String milestoneId) {
        super(holder);
        this.milestoneId = milestoneId;
    }
}
