/*
 * Its a() override passes t.a(0) straight to the al holder; unlike the other holder receivers
 * here, it builds no wrapper object.
 */
package com.google.android.gms.g.d;

final class di extends a_2 {

    private final com.google.android.gms.common.b.al resultHolder;

    public di(com.google.android.gms.common.b.al holder) {
        this.resultHolder = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
    }

    @Override
    public void a() {
        resultHolder.a(com.google.android.gms.g.t.a(0));
    }
}
