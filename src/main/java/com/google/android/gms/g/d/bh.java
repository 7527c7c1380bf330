/*
 * Result that passes its data holder to af and to one ac built in the constructor. b() returns
 * that same ac on every call.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class bh extends af implements com.google.android.gms.g.an
{
    private final com.google.android.gms.g.ac c;

    bh(g dataHolder)
    {
        super(dataHolder);
        this.c = new com.google.android.gms.g.ac(dataHolder);
    }

    @Override
    public com.google.android.gms.g.ac b()
    {
        return this.c;
    }
}
