/*
 * Turns a K buffer into at most one event. firstEntry reads the buffer's first f entry, and only
 * when there was one does K wrap it in a cp and give it to callbacks.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.g.f;

final class cr extends a_2 {

    private final com.google.android.gms.common.b.bj callbacks;

    cr(com.google.android.gms.common.b.bj callbacks) {
        this.callbacks = callbacks;
    }
    
    private f firstEntry(g buffer) {
        com.google.android.gms.g.g.g dataBuffer = new com.google.android.gms.g.g.g(buffer);
        f data = null;
        try {
            // An empty buffer leaves data null, so K sends nothing.
            if (dataBuffer.b() > 0) {
                data = (f) ((f) dataBuffer.b(0)).i();
            }
        } finally {
            // Sits in finally, so d() is called on the wrapper whether or not reading the entry
            // throws.
            dataBuffer.d();
        }

        return data;
    }

    @Override
    public void K(g buffer) {
        f data = firstEntry(buffer);
        if (data != null) {
            callbacks.a(new cp(data));
        }
    }
}
