/*
 * Result whose only state is the data holder, which is passed unchanged to dt.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class bd extends dt implements com.google.android.gms.g.f.b.p
{

    bd(g dataHolder)
    {
        super(dataHolder);
    }
}
