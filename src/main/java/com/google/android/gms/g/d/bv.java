/*
 * Callback that receives a data holder in A, wraps it in a new av and delivers it to the result
 * holder. The result holder is checked once, at construction.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class bv extends a_2
{
    private final com.google.android.gms.common.b.al resultHolder;

    bv(com.google.android.gms.common.b.al holder)
    {
        this.resultHolder = ((com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder, "Holder must not be null"));
    }

    @Override
    public void A(g dataHolder)
    {
        this.resultHolder.a(new av(dataHolder));
    }
}
