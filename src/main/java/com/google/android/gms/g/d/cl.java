package com.google.android.gms.g.d;

final class cl extends b_2
{
    private final gt a;

    public cl(gt source)
    {
        this.a = source;
    }

    @Override
    public gr a()
    {
        // Builds a fresh gr from the source on each call, replacing the null default.
        return new gr(this.a.d());
    }
}
