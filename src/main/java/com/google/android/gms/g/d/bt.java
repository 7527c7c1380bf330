package com.google.android.gms.g.d;

import com.google.android.gms.g.f.a.c;

final class bt implements com.google.android.gms.common.b.bl
{
    private final com.google.android.gms.g.f.a.a_2 inbox;

    /**
     * Keeps the inbox as given. Every listener that receives this event is passed the same
     * reference.
     */
    bt(com.google.android.gms.g.f.a.a_2 inbox)
    {
        this.inbox = inbox;
    }

    public void a(c listener)
    {
        listener.a(this.inbox);
    }

    @Override
    public void a()
    {
    }

    @Override
    public void a(Object listener)
    {
        a((c) listener);
    }
}
