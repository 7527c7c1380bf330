/*
 * Result that passes its data holder to af and to one g.b_2 built in the constructor. b() returns
 * that same instance on each call.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class bb extends af implements com.google.android.gms.g.s
{
    private final com.google.android.gms.g.b_2 c;

    bb(g dataHolder)
    {
        super(dataHolder);
        this.c = new com.google.android.gms.g.b_2(dataHolder);
    }

    @Override
    public com.google.android.gms.g.b_2 b()
    {
        return this.c;
    }
}
