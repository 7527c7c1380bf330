/*
 * Its F override wraps each received g buffer in a new bk and passes it to the al holder, which
 * went through bg.a when constructed.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class cz extends a_2 {

    private final com.google.android.gms.common.b.al resultHolder;

    public cz(com.google.android.gms.common.b.al holder) {
        this.resultHolder = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
    }

    @Override
    public void F(g buffer) {
        resultHolder.a(new bk(buffer));
    }
}
