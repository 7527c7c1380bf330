/*
 * Fixed pair of values built once: the constructor turns the code into an ah through t.a, and a()
 * and b() return that and the message unchanged.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.g.a.h;

final class dw implements h {

    private final com.google.android.gms.common.b.ah status;
    private final String errorMessage;

    dw(int code, String errorMessage) {
        this.status = com.google.android.gms.g.t.a(code);
        this.errorMessage = errorMessage;
    }

    @Override
    public com.google.android.gms.common.b.ah a() {
        return status;
    }

    @Override
    public String b() {
        return errorMessage;
    }
}
