/*
 * Event that delivers a stored string to a p listener. a(Object) casts the listener and calls its
 * b with the text, unlike bz, which calls a.
 */
package com.google.android.gms.g.d;

final class ca implements com.google.android.gms.common.b.bl
{
    private final String text;

    ca(String text)
    {
        this.text = text;
    }

    public void a(com.google.android.gms.g.f.a.p listener)
    {
        listener.b(this.text);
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
