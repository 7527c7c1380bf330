/*
 * Result that passes its data holder to af and to one f.b_2 built in the constructor. b() returns
 * that same wrapper on every call.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.f.h;

final class bc extends af implements h
{
    private final com.google.android.gms.g.f.b_2 c;

    bc(g dataHolder)
    {
        super(dataHolder);
        this.c = new com.google.android.gms.g.f.b_2(dataHolder);
    }

    @Override
    public com.google.android.gms.g.f.b_2 b()
    {
        return this.c;
    }
}
