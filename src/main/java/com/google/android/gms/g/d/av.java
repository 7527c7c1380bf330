/*
 * Wraps one data holder as a b result and passes it unchanged to af.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.d.f.b;

final class av extends af implements b
{

    av(g dataHolder)
    {
        super(dataHolder);
    }
}
