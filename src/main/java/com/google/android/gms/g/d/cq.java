package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class cq extends a_2 {

    private final com.google.android.gms.common.b.al a;
    private final String b;

    public cq(com.google.android.gms.common.b.al holder, String milestoneId) {
        this.a = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
        this.b = (String) com.google.android.gms.common.internal.bg.a(milestoneId,
                "MilestoneId must not be null");
    }

    @Override
    public void I(g data) {
        // Each call builds a new o from the incoming data and the stored milestone id.
        a.a(new o(data, b));
    }
}
