package com.google.android.gms.g.d;

import com.google.android.gms.common.b.Result;
import com.google.android.gms.common.b.ah;

/**
 * Stand-in for the missing Play-services result n: a status and a message.
 */
final class n implements Result {
    private final ah status;
    private final String message;

    n(ah status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public ah a() {
        return this.status;
    }
}
