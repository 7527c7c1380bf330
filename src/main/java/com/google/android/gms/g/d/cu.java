/*
 * Its a(code, subcode, text) override packs the three values into a ct for callbacks, and drops
 * them when callbacks is null.
 */
package com.google.android.gms.g.d;

final class cu extends a_2 {

    final com.google.android.gms.common.b.bj callbacks;

    public cu(com.google.android.gms.common.b.bj callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void a(int code, int subcode, String text) {
        if (callbacks != null) {
            callbacks.a(new ct(code, subcode, text));
        }
    }
}
