/*
 * Base for af results that keep, in c, the i() result of the first f.b.c entry read from the
 * buffer, or null when it is empty; b() returns it.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.f.b.c;
import com.google.android.gms.g.f.b.d;

abstract class dt extends af {

    final c c;

    dt(g buffer) {
        super(buffer);
        d entries = new d(buffer);
        try {
            if (entries.b() > 0) {
                this.c = (c) ((c) entries.b(0)).i();
            } else {
                this.c = null;
            }
        } finally {
            entries.d();
        }
    }

    public c b() {
        return c;
    }
}
