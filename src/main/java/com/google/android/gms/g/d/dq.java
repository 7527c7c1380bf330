/*
 * Its o override wraps each received g buffer in a new aj and passes it to the al holder, which
 * went through bg.a at construction.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class dq extends a_2 {

    private final com.google.android.gms.common.b.al resultHolder;

    public dq(com.google.android.gms.common.b.al holder) {
        resultHolder = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
    }

    @Override
    public void o(g buffer) {
        resultHolder.a(new aj(buffer));
    }
}
