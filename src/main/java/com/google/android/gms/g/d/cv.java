/*
 * Routes two events to callbacks: b(text) sends a cx carrying the text, and m(buffer) reads the
 * buffer's first h.a_2 entry and sends it in a cw.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.h.b;

final class cv extends a_2 {

    private final com.google.android.gms.common.b.bj callbacks;

    cv(com.google.android.gms.common.b.bj callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void b(String text) {
        callbacks.a(new cx(text));
    }

    @Override
    public void m(g buffer) {
        b dataBuffer = new b(buffer);
        com.google.android.gms.g.h.a_2 data = null;
        try {
            // An empty buffer leaves data null, and then nothing is sent.
            if (dataBuffer.b() > 0) {
                data = (com.google.android.gms.g.h.a_2) ((com.google.android.gms.g.h.a_2) dataBuffer.b(0)).i();
            }
        } finally {
            dataBuffer.d();
        }

        if (data != null) {
            callbacks.a(new cw(data));
        }
    }
}
