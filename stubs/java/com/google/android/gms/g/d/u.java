package com.google.android.gms.g.d;

import com.google.android.gms.common.b.Result;
import com.google.android.gms.common.b.ah;

/**
 * Stand-in for the missing Play-services result u: the status of a code and a message.
 */
final class u implements Result {
    private final ah status;
    private final String message;

    u(int code, String message) {
        this.status = com.google.android.gms.g.t.a(code);
        this.message = message;
    }

    @Override
    public ah a() {
        return this.status;
    }
}
