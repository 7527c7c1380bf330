package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class db extends a_2 {

    private final com.google.android.gms.common.b.al resultHolder;

    public db(com.google.android.gms.common.b.al holder) {
        resultHolder = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
    }

    /**
     * Each D call wraps the buffer in a new PackageUidsResult, which builds its c once.
     */
    @Override
    public void D(g buffer) {
        resultHolder.a(new PackageUidsResult(buffer));
    }
}
