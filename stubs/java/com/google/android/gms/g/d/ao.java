package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services notifier ao: a h_2 that calls the listener's b(int, f).
 */
final class ao extends h_2 {

    ao(g holder) {
        super(holder);
    }

    @Override
    void a(com.google.android.gms.g.f.a.q listener, com.google.android.gms.g.f.a.f item, int code) {
        listener.b(code, item);
    }
}
