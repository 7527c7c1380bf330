package com.google.android.gms.g.d;

import com.google.android.gms.g.f.a.e;

/**
 * Carries code, subcode and text to an e callback, skipping the call when the callback is null.
 */
final class ct implements com.google.android.gms.common.b.bl {

    private final int a, c;
    private final String b;

    ct(int code, int subcode, String text) {
        this.a = code;
        this.c = subcode;
        this.b = text;
    }

    @Override
    public void a() {

    }

    /**
     * A null callback is ignored here instead of throwing.
     */
    public void a(e callback) {
        if (callback != null) {
            callback.a(a, c, b);
        }
    }

    @Override
    public void a(Object o) {
        a((e) o);
    }
}
