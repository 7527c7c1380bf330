/*
 * Callback that converts the status code received in a(int) through t.a and delivers that status
 * to the result holder, which is checked at construction.
 */
package com.google.android.gms.g.d;

final class bw extends a_2
{
    private final com.google.android.gms.common.b.al resultHolder;

    bw(com.google.android.gms.common.b.al holder)
    {
        this.resultHolder = ((com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder, "Holder must not be null"));
    }

    @Override
    public void a(int statusCode)
    {
        this.resultHolder.a(com.google.android.gms.g.t.a(statusCode));
    }
}
