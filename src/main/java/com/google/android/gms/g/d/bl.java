/*
 * Result that holds a status and a Bundle of data holders keyed by index. a(int) maps the index to
 * a key through r.a and wraps the matching holder in a new b. d() closes the stored holders.
 */
package com.google.android.gms.g.d;

import android.os.Bundle;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.h.b;

final class bl implements com.google.android.gms.g.h.l
{
    private final Bundle holders;
    private final com.google.android.gms.common.b.ah status;

    bl(com.google.android.gms.common.b.ah status, Bundle holders)
    {
        this.status = status;
        this.holders = holders;
    }

    @Override
    public com.google.android.gms.common.b.ah a()
    {
        return this.status;
    }

    @Override
    public b a(int index)
    {
        b result;
        String key = com.google.android.gms.g.d.b.r.a(index);
        // A missing key yields null. A present key gets a new b over the same holder on every
        // call.
        if (!this.holders.containsKey(key)) {
            result = null;
        } else {
            result = new b((g) this.holders.get(key));
        }
        return result;
    }

    @Override
    public void d()
    {
        // Closes every data holder kept in the bundle
        for (String key : this.holders.keySet()) {
            g holder = this.holders.getParcelable(key);
            // Null values are skipped, so keys without a holder do not stop the rest from being
            // closed.
            if (holder != null) {
                holder.i();
            }
        }
    }
}
