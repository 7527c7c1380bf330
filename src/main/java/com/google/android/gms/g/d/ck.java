package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class ck extends a_2
{
    private final com.google.android.gms.common.b.al a;

    ck(com.google.android.gms.common.b.al holder)
    {
        this.a = ((com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder, "Holder must not be null"));
    }

    /**
     * e and f deliver identical bh results, each built from the holder it receives.
     */
    @Override
    public void e(g dataHolder)
    {
        this.a.a(new bh(dataHolder));
    }

    @Override
    public void f(g dataHolder)
    {
        this.a.a(new bh(dataHolder));
    }
}
