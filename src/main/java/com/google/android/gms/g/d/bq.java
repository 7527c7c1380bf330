/*
 * Event that delivers a stored string to a listener. a(Object) casts the listener to b and calls
 * its a with the text, and a() does nothing.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.g.f.b.b;

final class bq implements com.google.android.gms.common.b.bl
{
    private final String text;

    bq(String text)
    {
        this.text = text;
    }

    public void a(b listener)
    {
        listener.a(this.text);
    }

    @Override
    public void a()
    {
    }

    @Override
    public void a(Object listener)
    {
        // A listener that is not a b causes a ClassCastException here.
        a((b) listener);
    }
}
