package com.google.android.gms.g.d;

import com.google.android.gms.common.b.Result;
import com.google.android.gms.common.b.ah;

/**
 * Stand-in for the missing Play-services result u: the status of a code and a message.
 */
final class u implements Result {
    private final ah a;
    private final String b;

    u(int code, String message) {
        this.a = com.google.android.gms.g.t.a(code);
        this.b = message;
    }

    @Override
    public ah a() {
        return this.a;
    }
}
