/*
 * Its c(statusCode, errorMessage) override passes a new n, made from t.a(statusCode) and the
 * message, to the al holder; unlike dk, the code goes through t.a first.
 */
package com.google.android.gms.g.d;

final class dp extends a_2 {

    private final com.google.android.gms.common.b.al resultHolder;

    public dp(com.google.android.gms.common.b.al holder) {
        this.resultHolder = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
    }

    @Override
    public void c(int statusCode, String errorMessage) {
        resultHolder.a(new n(com.google.android.gms.g.t.a(statusCode), errorMessage));
    }
}
