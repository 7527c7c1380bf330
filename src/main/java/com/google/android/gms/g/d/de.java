/*
 * An h_2 over a g buffer whose a(target, item, code) calls target.c with the code first, then the
 * item.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.f.a.f;

final class de extends h_2 {

    de(g buffer) {
        super(buffer);
    }

    @Override
    public void a(com.google.android.gms.g.f.a.q target, f item, int code) {
        target.c(code, item);
    }

}
