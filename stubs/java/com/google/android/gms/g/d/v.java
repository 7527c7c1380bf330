package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services notifier v: a i_2 that calls the listener's d(f).
 */
final class v extends i_2 {

    v(g holder) {
        super(holder);
    }

    @Override
    void a(com.google.android.gms.g.f.a.p listener, com.google.android.gms.g.f.a.f item) {
        listener.d(item);
    }
}
