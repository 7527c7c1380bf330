package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.common.b.bl;
import com.google.android.gms.g.f.a.f;
import com.google.android.gms.g.f.a.p;

/**
 * Stand-in for the missing Play-services notifier i (renamed i_2): hands a p listener the item over
 * the holder; subclasses pick the listener method.
 */
abstract class i_2 implements bl {
    private final g holder;

    i_2(g holder) {
        this.holder = holder;
    }

    @Override
    public void a(Object listener) {
        a((p) listener, new f(this.holder));
    }

    /**
     * No listener: the holder is closed.
     */
    @Override
    public void a() {
        this.holder.i();
    }

    abstract void a(p listener, f item);
}
