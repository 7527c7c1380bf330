package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class co extends a_2
{
    private final com.google.android.gms.common.b.al resultHolder;

    public co(com.google.android.gms.common.b.al holder)
    {
        this.resultHolder = ((com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder, "Holder must not be null"));
    }

    @Override
    public void J(g dataHolder)
    {
        // Each received holder is wrapped in a new j_2 before it is handed to the result holder.
        this.resultHolder.a(new j_2(dataHolder));
    }
}
