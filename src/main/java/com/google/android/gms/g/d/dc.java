/*
 * An i_2 over a g buffer whose a(target, item) hands the item to target.b.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.f.a.f;

final class dc extends i_2 {

    dc(g buffer) {
        super(buffer);
    }

    @Override
    public void a(com.google.android.gms.g.f.a.p target, f captureItem) {
        target.b(captureItem);
    }
}
