/*
 * Its a override sets this class's class loader on the Bundle so its contents unmarshal with this
 * code's classes, then passes a be of t.a(code) and the bundle to the al holder.
 */
package com.google.android.gms.g.d;

import android.os.Bundle;

final class dv extends a_2 {

    private final com.google.android.gms.common.b.al resultHolder;

    public dv(com.google.android.gms.common.b.al holder) {
        this.resultHolder = (com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder,
                "Holder must not be null");
    }

    @Override
    public void a(int code, Bundle data) {
        data.setClassLoader(getClass().getClassLoader());
        resultHolder.a(new be(com.google.android.gms.g.t.a(code), data));
    }
}
