package com.google.android.gms.g.d;

import com.google.android.gms.common.b.bl;

/**
 * Stand-in for the missing Play-services notifier at: hands a q listener a code and a message.
 */
final class at implements bl {
    private final int a;
    private final String b;

    at(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public void a(Object listener) {
        ((com.google.android.gms.g.f.a.q) listener).a(this.a, this.b);
    }

    @Override
    public void a() {
    }
}
