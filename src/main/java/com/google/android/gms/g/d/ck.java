/*
 * Callback that answers both e(g) and f(g) the same way: each wraps the holder in a new bh and
 * delivers it to the result holder. The result holder is checked once, at construction.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class ck extends a_2
{
    private final com.google.android.gms.common.b.al resultHolder;

    ck(com.google.android.gms.common.b.al holder)
    {
        this.resultHolder = ((com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder, "Holder must not be null"));
    }

    @Override
    public void e(g dataHolder)
    {
        this.resultHolder.a(new bh(dataHolder));
    }

    @Override
    public void f(g dataHolder)
    {
        this.resultHolder.a(new bh(dataHolder));
    }
}
