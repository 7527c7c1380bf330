/*
 * b_2 subclass whose a() builds a new gr from source.d() on each call, in place of the base's
 * null.
 */
package com.google.android.gms.g.d;

final class cl extends b_2
{
    private final gt source;

    public cl(gt source)
    {
        this.source = source;
    }

    @Override
    public gr a()
    {
        return new gr(this.source.d());
    }
}
