/*
 * Result that passes its one data holder to af and also to a b built from it. b() returns that
 * same b on each call.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.g.c.b;
import com.google.android.gms.g.c.g;

final class ax extends af implements g
{
    private final b c;

    ax(com.google.android.gms.common.c.g dataHolder)
    {
        super(dataHolder);
        this.c = new b(dataHolder);
    }

    @Override
    public b b()
    {
        return this.c;
    }
}
