/*
 * g_2 subclass that passes the holder and values to g_2 unchanged and forwards each data and list
 * pair to the listener's e method.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.f.a.f;

import java.util.ArrayList;

final class cb extends g_2
{

    cb(g dataHolder, String[] values)
    {
        super(dataHolder, values);
    }

    @Override
    protected void a(com.google.android.gms.g.f.a.p listener, f data, ArrayList list)
    {
        listener.e(data, list);
    }
}
