/*
 * An af over a g buffer that also keeps, in c, the result of i() on the buffer's first h.a_2
 * entry, or null when the buffer is empty; the entry wrapper's d() runs in finally.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.h.b;

final class dh extends af implements com.google.android.gms.g.h.m {

    private final com.google.android.gms.g.h.a_2 c;

    dh(g dataBuffer) {
        super(dataBuffer);
        b entries = new b(dataBuffer);
        try {
            if (entries.b() > 0) {
                c = (com.google.android.gms.g.h.a_2) ((com.google.android.gms.g.h.a_2) entries.b(0)).i();
            } else {
                c = null;
            }
        } finally {
            entries.d();
        }
    }
}
