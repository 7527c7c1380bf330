/*
 * Result that passes its data holder to af and also wraps it in an e.b, which is kept in c.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.d.e.b;

final class bp extends af implements com.google.android.gms.g.ar
{
    private final b c;

    bp(g dataHolder)
    {
        super(dataHolder);
        this.c = new b(dataHolder);
    }
}
