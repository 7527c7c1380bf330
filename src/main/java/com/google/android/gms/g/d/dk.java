/*
 * Its e(statusCode, errorMessage) override wraps both values, unconverted, in a new u and passes
 * that to the al holder.
 */
package com.google.android.gms.g.d;

final class dk extends a_2 {

    private final com.google.android.gms.common.b.al resultHolder;

    public dk(com.google.android.gms.common.b.al holder) {
        this.resultHolder = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
    }

    @Override
    public void e(int statusCode, String errorMessage) {
        resultHolder.a(new u(statusCode, errorMessage));
    }
}
