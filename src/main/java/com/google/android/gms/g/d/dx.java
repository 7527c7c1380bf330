/*
 * A dt over a g buffer that also implements f.b.r, adding no members.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class dx extends dt implements com.google.android.gms.g.f.b.r {

    dx(g buffer) {
        super(buffer);
    }
}
