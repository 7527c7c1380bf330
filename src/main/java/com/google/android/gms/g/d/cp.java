/*
 * Holds one f item; a(Object) casts its argument to a g.g.k listener and passes the item to it,
 * while a() does nothing.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.g.g.f;

final class cp implements com.google.android.gms.common.b.bl {

    private final f item;

    cp(f item) {
        this.item = item;
    }

    @Override
    public void a() {

    }

    public void a(com.google.android.gms.g.g.k listener) {
        listener.a(item);
    }

    @Override
    public void a(Object o) {
        a((com.google.android.gms.g.g.k) o);
    }
}
