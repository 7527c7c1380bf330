/*
 * Event that delivers a stored ab event to a listener. a(Object) casts the listener to z and calls
 * its a, and a() does nothing.
 */
package com.google.android.gms.g.d;

final class bu implements com.google.android.gms.common.b.bl
{
    private final com.google.android.gms.g.ab event;

    bu(com.google.android.gms.g.ab event)
    {
        this.event = event;
    }

    public void a(com.google.android.gms.g.z listener)
    {
        listener.a(this.event);
    }

    @Override
    public void a()
    {
    }

    @Override
    public void a(Object listener)
    {
        a((com.google.android.gms.g.z) listener);
    }
}
