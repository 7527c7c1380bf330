/*
 * Its p override wraps each received g buffer in a new dx, which keeps the first f.b.c entry, and
 * passes it to the al holder.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class du extends a_2 {

    private final com.google.android.gms.common.b.al resultHolder;

    public du(com.google.android.gms.common.b.al holder) {
        this.resultHolder = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
    }

    @Override
    public void p(g buffer) {
        resultHolder.a(new dx(buffer));
    }
}
