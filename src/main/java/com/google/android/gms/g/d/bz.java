/*
 * Event that delivers a stored string to a p listener. a(Object) casts the listener and calls its
 * a with the text, and a() does nothing.
 */
package com.google.android.gms.g.d;

final class bz implements com.google.android.gms.common.b.bl
{
    private final String text;

    bz(String text)
    {
        this.text = text;
    }

    public void a(com.google.android.gms.g.f.a.p listener)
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
        a((com.google.android.gms.g.f.a.p) listener);
    }
}
