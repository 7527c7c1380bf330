package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

/**
 * a takes status and the d, s, t and w events; b takes query events and c the inbox event, and
 * either of those may be null.
 */
final class dd extends a_2 {

    private final com.google.android.gms.common.b.bj a;
    private final com.google.android.gms.common.b.bj b;
    private final com.google.android.gms.common.b.bj c;

    /**
     * This form leaves b and c null, so every event routed to them is dropped.
     */
    public dd(com.google.android.gms.common.b.bj callbacks) {
        a = (com.google.android.gms.common.b.bj) com.google.android.gms.common.internal.bg.a(callbacks,
                "Callbacks must not be null");
        b = null;
        c = null;
    }

    public dd(com.google.android.gms.common.b.bj callbacks, com.google.android.gms.common.b.bj queryCallbacks,
            com.google.android.gms.common.b.bj listenerCallbacks) {
        a = (com.google.android.gms.common.b.bj) com.google.android.gms.common.internal.bg.a(callbacks,
                "Callbacks must not be null");
        b = queryCallbacks;
        c = listenerCallbacks;
    }

    @Override
    public void a(g buffer, String[] strings) {
        // Events for a null target are skipped, not queued or retried.
        if (b != null) {
            b.a(new ce(buffer, strings));
        }
    }

    @Override
    public void a(com.google.android.gms.g.f.a.a_2 inbox) {
        if (c != null) {
            // The inbox event is the only one routed to c.
            c.a(new bt(inbox));
        }
    }

    @Override
    public void b(g buffer, String[] strings) {
        if (b != null) {
            b.a(new cf(buffer, strings));
        }
    }

    @Override
    public void c(g buffer, String[] strings) {
        if (b != null) {
            b.a(new cg(buffer, strings));
        }
    }

    @Override
    public void d(int statusCode, String errorMessage) {
        // Sent to a without a null check, like s, t and w.
        a.a(new at(statusCode, errorMessage));
    }

    @Override
    public void d(g buffer, String[] strings) {
        if (b != null) {
            b.a(new cc(buffer, strings));
        }
    }

    @Override
    public void d(String value) {
        if (b != null) {
            b.a(new bz(value));
        }
    }

    @Override
    public void e(g buffer, String[] strings) {
        if (b != null) {
            b.a(new cb(buffer, strings));
        }
    }

    @Override
    public void e(String gameId) {
        if (b != null) {
            b.a(new ca(gameId));
        }
    }

    @Override
    public void f(g buffer, String[] strings) {
        if (b != null) {
            b.a(new cd(buffer, strings));
        }
    }

    @Override
    public void s(g buffer) {
        a.a(new dg(buffer));
    }

    @Override
    public void t(g buffer) {
        a.a(new ao(buffer));
    }

    @Override
    public void u(g buffer) {
        if (b != null) {
            b.a(new df(buffer));
        }
    }

    @Override
    public void v(g buffer) {
        if (b != null) {
            b.a(new dc(buffer));
        }
    }

    @Override
    public void w(g buffer) {
        a.a(new de(buffer));
    }

    @Override
    public void x(g buffer) {
        if (b != null) {
            b.a(new q(buffer));
        }
    }

    @Override
    public void y(g buffer) {
        if (b != null) {
            b.a(new v(buffer));
        }
    }
}
