/*
 * Callback that turns incoming notifications into events posted to callbacks. c(String) posts a bq
 * carrying the string. r(g) posts a bs for the holder's first c entry.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.f.b.c;
import com.google.android.gms.g.f.b.d;

final class br extends a_2
{
    private final com.google.android.gms.common.b.bj callbacks;

    br(com.google.android.gms.common.b.bj callbacks)
    {
        this.callbacks = callbacks;
    }

    @Override
    public void c(String value)
    {
        this.callbacks.a(new bq(value));
    }

    @Override
    public void r(g dataHolder)
    {
        d buffer = new d(dataHolder);
        c item = null;
        try {
            if (buffer.b() > 0) {
                // Only row 0 is read, and any later rows are ignored.
                item = ((c) ((c) buffer.b(0)).i());
            }
        } finally {
            buffer.d();
        }
        // An empty holder posts no event. The buffer is closed before the event is posted.
        if (item != null) {
            this.callbacks.a(new bs(item));
        }
    }
}
