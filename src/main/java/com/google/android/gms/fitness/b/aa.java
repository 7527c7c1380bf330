/*
 * Adapts an a_2 listener to the bv type: the constructor passes the callback through bg.a and
 * stores the result, and each override forwards straight to it.
 */
package com.google.android.gms.fitness.b;

/**
 * Forwards both callbacks to a wrapped {@link a_2}.
 */
public class aa extends bv {

    private final a_2 callback;

    aa(a_2 callback) {
        this.callback = (a_2) com.google.android.gms.common.internal.bg.a(callback);
    }

    @Override
    public void a() {
        callback.a();
    }

    @Override
    public void a(com.google.android.gms.fitness.a.a_2 result) {
        callback.a(result);
    }
}
