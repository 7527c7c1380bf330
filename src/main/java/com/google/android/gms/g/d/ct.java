/*
 * Carries a code, subcode and text. a(Object) casts its argument to an f.a.e callback and, unless
 * that callback is null, calls its a with all three values.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.g.f.a.e;

final class ct implements com.google.android.gms.common.b.bl {

    private final int code, subcode;
    private final String text;

    ct(int code, int subcode, String text) {
        this.code = code;
        this.subcode = subcode;
        this.text = text;
    }

    @Override
    public void a() {

    }

    public void a(e callback) {
        if (callback != null) {
            callback.a(code, subcode, text);
        }
    }

    @Override
    public void a(Object o) {
        a((e) o);
    }
}
