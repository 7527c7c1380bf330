/*
 * Result that pairs a status with an a_2 built from a Bundle. a() and b() return these fixed
 * values. d() releases the a_2 through its f(), and the status stays untouched, so a() still works
 * after d().
 */
package com.google.android.gms.g.d;

import android.os.Bundle;

final class be implements com.google.android.gms.g.f.b.q
{
    private final com.google.android.gms.g.f.b.a_2 results;
    private final com.google.android.gms.common.b.ah status;

    be(com.google.android.gms.common.b.ah status, Bundle bundle)
    {
        this.status = status;
        this.results = new com.google.android.gms.g.f.b.a_2(bundle);
    }

    @Override
    public com.google.android.gms.g.f.b.a_2 b()
    {
        return this.results;
    }

    @Override
    public com.google.android.gms.common.b.ah a()
    {
        return this.status;
    }

    /**
     * Only the wrapper is released. The stored status is still returned by a() afterwards.
     */
    @Override
    public void d()
    {
        this.results.f();
    }
}
