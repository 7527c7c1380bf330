/*
 * Its d override wraps each received g buffer in a new do_, which builds an e.t from it, and
 * passes that to the al holder.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class dn extends a_2 {

    private final com.google.android.gms.common.b.al resultHolder;

    public dn(com.google.android.gms.common.b.al holder) {
        resultHolder = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
    }

    @Override
    public void d(g buffer) {
        resultHolder.a(new do_(buffer));
    }
}
