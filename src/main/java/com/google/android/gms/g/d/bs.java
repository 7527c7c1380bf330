/*
 * Event that delivers a stored c item to a listener. a(Object) casts the listener to b and calls
 * its a with the item, and a() does nothing.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.g.f.b.b;
import com.google.android.gms.g.f.b.c;

final class bs implements com.google.android.gms.common.b.bl
{
    private final c item;

    bs(c item)
    {
        this.item = item;
    }

    public void a(b listener)
    {
        listener.a(this.item);
    }

    @Override
    public void a()
    {
    }

    @Override
    public void a(Object listener)
    {
        a((b) listener);
    }
}
