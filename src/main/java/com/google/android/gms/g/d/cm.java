package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class cm extends a_2
{
    private final com.google.android.gms.common.b.al resultHolder;

    cm(com.google.android.gms.common.b.al holder)
    {
        this.resultHolder = ((com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder, "Holder must not be null"));
    }

    @Override
    public void O(g dataHolder)
    {
        // Each holder goes to a new ProfileSettingsResult, which then passes the holder to i().
        this.resultHolder.a(new ProfileSettingsResult(dataHolder));
    }
}
