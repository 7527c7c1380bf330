/*
 * Abstract fz whose a() returns null until a subclass such as cl overrides it.
 */
package com.google.android.gms.g.d;

public abstract class b_2 extends fz
{

    public b_2()
    {
    }

    @Override
    public gr a()
    {
        return null;
    }
}
