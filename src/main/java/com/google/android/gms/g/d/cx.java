/*
 * Holds a string; a(Object) casts its argument to an h.i callback and passes the string to it, and
 * a() does nothing.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.g.h.i;

final class cx implements com.google.android.gms.common.b.bl {

    private final String text;

    cx(String text) {
        this.text = text;
    }

    @Override
    public void a() {
        
    }

    public void a(i callback) {
        callback.a(text);
    }

    @Override
    public void a(Object o) {
        a((i) o);
    }
}
