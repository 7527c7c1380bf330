package com.google.android.gms.g.d;

import com.google.android.gms.common.b.bl;

/**
 * Stand-in for the missing Play-services notifier at: hands a q listener a code and a message.
 */
final class at implements bl {
    private final int code;
    private final String message;

    at(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public void a(Object listener) {
        ((com.google.android.gms.g.f.a.q) listener).a(this.code, this.message);
    }

    @Override
    public void a() {
    }
}
