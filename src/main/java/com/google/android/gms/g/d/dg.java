/*
 * An h_2 over a g buffer whose a(target, item, code) calls target.a with the code first, then the
 * item.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.f.a.f;

final class dg extends h_2 {

    public dg(g buffer) {
        super(buffer);
    }

    @Override
    public void a(com.google.android.gms.g.f.a.q target, f item, int code) {
        target.a(code, item);
    }

}
