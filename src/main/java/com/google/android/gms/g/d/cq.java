package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class cq extends a_2 {

    private final com.google.android.gms.common.b.al resultHolder;
    private final String milestoneId;

    public cq(com.google.android.gms.common.b.al holder, String milestoneId) {
        this.resultHolder = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
        this.milestoneId = (String) com.google.android.gms.common.internal.bg.a(milestoneId,
                "MilestoneId must not be null");
    }

    @Override
    public void I(g data) {
        // Each call builds a new o from the incoming data and the stored milestone id.
        resultHolder.a(new o(data, milestoneId));
    }
}
