package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.common.b.bl;
import com.google.android.gms.g.f.a.f;
import com.google.android.gms.g.f.a.q;

/**
 * Stand-in for the missing Play-services notifier h (renamed h_2): hands a q listener the item over
 * the holder and the holder's status code; subclasses pick the listener method.
 */
abstract class h_2 implements bl {
    private final g holder;

    h_2(g holder) {
        this.holder = holder;
    }

    @Override
    public void a(Object listener) {
        a((q) listener, new f(this.holder), this.holder.e());
    }

    /**
     * No listener: the holder is closed.
     */
    @Override
    public void a() {
        this.holder.i();
    }

    abstract void a(q listener, f item, int code);
}
