package com.google.android.gms.g.d;

import android.os.Bundle;

final class be implements com.google.android.gms.g.f.b.q
{
    private final com.google.android.gms.g.f.b.a_2 b;
    private final com.google.android.gms.common.b.ah a;

    be(com.google.android.gms.common.b.ah status, Bundle bundle)
    {
        this.a = status;
        // The bundle is wrapped once here. d() below passes that same wrapper to f().
        this.b = new com.google.android.gms.g.f.b.a_2(bundle);
    }

    @Override
    public com.google.android.gms.g.f.b.a_2 b()
    {
        return this.b;
    }

    @Override
    public com.google.android.gms.common.b.ah a()
    {
        return this.a;
    }

    /**
     * Only the wrapper is released. The status stored in a is still returned by a() afterwards.
     */
    @Override
    public void d()
    {
        this.b.f();
    }
}
