/*
 * Result whose b() wraps the holder field b, inherited from af, in a new h on each call.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.i.h;

final class bn extends af implements com.google.android.gms.g.i.s
{

    bn(g dataHolder)
    {
        super(dataHolder);
    }

    @Override
    public h b()
    {
        return new h(this.b);
    }
}
