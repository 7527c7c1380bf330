/*
 * Result that passes its data holder to af and also wraps it in an f.u, which is kept in c.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class az extends af implements com.google.android.gms.g.q
{
    private final com.google.android.gms.g.d.f.u c;

    az(g dataHolder)
    {
        super(dataHolder);
        this.c = new com.google.android.gms.g.d.f.u(dataHolder);
    }
}
