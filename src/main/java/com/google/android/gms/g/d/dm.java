package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class dm extends a_2 {

    private final com.google.android.gms.common.b.al a;

    public dm(com.google.android.gms.common.b.al holder) {
        a = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
    }

    @Override
    public void G(g buffer) {
        // Each G call wraps the raw buffer in a new bn.
        a.a(new bn(buffer));
    }
}
