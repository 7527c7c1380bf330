/*
 * Result that passes its data holder to af and also builds an i from it, which is kept in c.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.d.f.i;

final class ay extends af implements com.google.android.gms.g.p
{
    private final i c;

    ay(g dataHolder)
    {
        super(dataHolder);
        this.c = new i(dataHolder);
    }
}
