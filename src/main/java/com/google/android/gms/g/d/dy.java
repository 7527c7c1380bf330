package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.d.j.c;

import java.util.Set;

final class dy extends af implements com.google.android.gms.g.h.n {

    private final c c_3;

    /**
     * Every lookup delegates to the c built once from this buffer.
     */
    dy(g dataBuffer) {
        super(dataBuffer);
        c_3 = c.a(dataBuffer);
    }

    @Override
    public int a(String packageName) {
        return c_3.a(packageName);
    }

    @Override
    public Set b() {
        return c_3.a();
    }
}
