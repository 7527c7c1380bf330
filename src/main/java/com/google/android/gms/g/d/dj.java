/*
 * Its H override wraps each received g buffer in a new p and passes it to the al holder, which
 * went through bg.a at construction.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class dj extends a_2 {

    private final com.google.android.gms.common.b.al resultHolder;

    public dj(com.google.android.gms.common.b.al holder) {
        this.resultHolder = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
    }

    @Override
    public void H(g buffer) {
        resultHolder.a(new p(buffer));
    }
}
