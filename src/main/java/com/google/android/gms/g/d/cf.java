/*
 * g_2 subclass that passes the holder and values to g_2 unchanged and forwards each data and list
 * pair to the listener's c method.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.f.a.f;

import java.util.ArrayList;

final class cf extends g_2
{

    cf(g dataHolder, String[] values)
    {
        super(dataHolder, values);
    }

    @Override
    protected void a(com.google.android.gms.g.f.a.p listener, f data, ArrayList list)
    {
        listener.c(data, list);
    }
}
