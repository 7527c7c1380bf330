/*
 * Result whose only state is the data holder, which is passed unchanged to af.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class bk extends af implements com.google.android.gms.g.h.k
{

    bk(g dataHolder)
    {
        super(dataHolder);
    }
}
