/*
 * Result that passes its data holder to af and also wraps it in an f.x, which is kept in c.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class ba extends af implements com.google.android.gms.g.r
{
    private final com.google.android.gms.g.d.f.x c;

    ba(g dataHolder)
    {
        super(dataHolder);
        this.c = new com.google.android.gms.g.d.f.x(dataHolder);
    }
}
