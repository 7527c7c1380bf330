package com.google.android.gms.g.d;

final class cu extends a_2 {

    final com.google.android.gms.common.b.bj a;

    public cu(com.google.android.gms.common.b.bj callbacks) {
        a = callbacks;
    }

    @Override
    public void a(int code, int subcode, String text) {
        // With null callbacks the event is dropped rather than throwing.
        if (a != null) {
            a.a(new ct(code, subcode, text));
        }
    }
}
