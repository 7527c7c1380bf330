/*
 * An i_2 over a g buffer whose a(target, item) hands the item to target.a.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.f.a.f;

final class df extends i_2 {

    df(g buffer) {
        super(buffer);
    }

    @Override
    public void a(com.google.android.gms.g.f.a.p target, f item) {
        target.a(item);
    }
}
