/*
 * Result that keeps its data holder and builds a new g.g.g around it on every call to b(), so each
 * call yields a distinct wrapper.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class bj extends af implements com.google.android.gms.g.g.o
{
    private final g c;

    bj(g dataHolder)
    {
        super(dataHolder);
        this.c = dataHolder;
    }

    @Override
    public com.google.android.gms.g.g.g b()
    {
        return new com.google.android.gms.g.g.g(this.c);
    }
}
