/*
 * Holds one h.a_2 item; a(Object) casts its argument to an h.i callback and passes the item to it,
 * while a() does nothing.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.g.h.i;

final class cw implements com.google.android.gms.common.b.bl {

    private final com.google.android.gms.g.h.a_2 item;

    cw(com.google.android.gms.g.h.a_2 item) {
        this.item = item;
    }

    @Override
    public void a() {
        
    }

    public void a(i callback) {
        callback.a(item);
    }

    @Override
    public void a(Object o) {
        a((i) o);
    }
}
