package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.common.b.bl;
import com.google.android.gms.g.f.a.f;
import com.google.android.gms.g.f.a.p;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for the missing Play-services notifier g (renamed g_2): hands a p listener the item over
 * the holder and the names as a list; subclasses pick the listener method.
 */
abstract class g_2 implements bl {
    private final g holder;
    private final String[] names;

    g_2(g holder, String[] names) {
        this.holder = holder;
        this.names = names;
    }

    @Override
    public void a(Object listener) {
        a((p) listener, new f(this.holder), new ArrayList(Arrays.asList(this.names)));
    }

    /**
     * No listener: the holder is closed.
     */
    @Override
    public void a() {
        this.holder.i();
    }

    protected abstract void a(p listener, f item, ArrayList names);
}
