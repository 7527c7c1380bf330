/*
 * Its E override wraps each received g buffer in a new dh, which keeps the buffer's first entry,
 * and passes that to the stored al holder.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class cy extends a_2 {

    private final com.google.android.gms.common.b.al resultHolder;

    public cy(com.google.android.gms.common.b.al holder) {
        this.resultHolder = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
    }

    @Override
    public void E(g buffer) {
        resultHolder.a(new dh(buffer));
    }
}
