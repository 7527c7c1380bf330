/*
 * Event receiver that builds one wrapper object per incoming call from that call's arguments and
 * passes it to the bj fixed for that method. Nothing is queued or kept between calls, so each
 * event is delivered, or dropped for a null optional callback, at once.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

/**
 * callbacks takes status and the d, s, t and w events; queryCallbacks takes query events and
 * listenerCallbacks the inbox event, and either of those may be null.
 */
final class dd extends a_2 {

    private final com.google.android.gms.common.b.bj callbacks;
    private final com.google.android.gms.common.b.bj queryCallbacks;
    private final com.google.android.gms.common.b.bj listenerCallbacks;

    /**
     * This form leaves the query and listener callbacks null; events routed to them are dropped.
     */
    public dd(com.google.android.gms.common.b.bj callbacks) {
        this.callbacks = (com.google.android.gms.common.b.bj) com.google.android.gms.common.internal.bg.a(callbacks,
                "Callbacks must not be null");
        this.queryCallbacks = null;
        this.listenerCallbacks = null;
    }

    public dd(com.google.android.gms.common.b.bj callbacks, com.google.android.gms.common.b.bj queryCallbacks,
            com.google.android.gms.common.b.bj listenerCallbacks) {
        this.callbacks = (com.google.android.gms.common.b.bj) com.google.android.gms.common.internal.bg.a(callbacks,
                "Callbacks must not be null");
        // The optional callbacks are stored as given, with no bg.a check, so null is allowed.
        this.queryCallbacks = queryCallbacks;
        this.listenerCallbacks = listenerCallbacks;
    }

    /**
     * Each of the six buffer-and-strings events uses its own wrapper: a builds ce, b cf, c cg, d
     * cc, e cb and f cd, all with the same two arguments.
     */
    @Override
    public void a(g buffer, String[] strings) {
        if (queryCallbacks != null) {
            queryCallbacks.a(new ce(buffer, strings));
        }
    }

    @Override
    public void a(com.google.android.gms.g.f.a.a_2 inbox) {
        if (listenerCallbacks != null) {
            // The inbox event is the only one routed to listenerCallbacks.
            listenerCallbacks.a(new bt(inbox));
        }
    }

    @Override
    public void b(g buffer, String[] strings) {
        if (queryCallbacks != null) {
            queryCallbacks.a(new cf(buffer, strings));
        }
    }

    @Override
    public void c(g buffer, String[] strings) {
        if (queryCallbacks != null) {
            queryCallbacks.a(new cg(buffer, strings));
        }
    }

    @Override
    public void d(int statusCode, String errorMessage) {
        // Sent to callbacks without a null check, like s, t and w.
        callbacks.a(new at(statusCode, errorMessage));
    }

    @Override
    public void d(g buffer, String[] strings) {
        if (queryCallbacks != null) {
            queryCallbacks.a(new cc(buffer, strings));
        }
    }

    /**
     * The two single-string events also go to queryCallbacks, d as a bz and e, with its gameId, as
     * a ca.
     */
    @Override
    public void d(String value) {
        if (queryCallbacks != null) {
            queryCallbacks.a(new bz(value));
        }
    }

    @Override
    public void e(g buffer, String[] strings) {
        if (queryCallbacks != null) {
            queryCallbacks.a(new cb(buffer, strings));
        }
    }

    @Override
    public void e(String gameId) {
        if (queryCallbacks != null) {
            queryCallbacks.a(new ca(gameId));
        }
    }

    @Override
    public void f(g buffer, String[] strings) {
        if (queryCallbacks != null) {
            queryCallbacks.a(new cd(buffer, strings));
        }
    }

    /**
     * s and w wrap the buffer in h_2 subclasses that differ only in the target call: dg calls
     * target.a(code, item), de calls target.c(code, item).
     */
    @Override
    public void s(g buffer) {
        callbacks.a(new dg(buffer));
    }

    @Override
    public void t(g buffer) {
        callbacks.a(new ao(buffer));
    }

    /**
     * The four buffer-only query events wrap it as u in df, v in dc, x in q and y in v.
     */
    @Override
    public void u(g buffer) {
        if (queryCallbacks != null) {
            queryCallbacks.a(new df(buffer));
        }
    }

    /**
     * dc passes each item to target.b, whereas df from u passes it to target.a.
     */
    @Override
    public void v(g buffer) {
        if (queryCallbacks != null) {
            queryCallbacks.a(new dc(buffer));
        }
    }

    @Override
    public void w(g buffer) {
        callbacks.a(new de(buffer));
    }

    @Override
    public void x(g buffer) {
        if (queryCallbacks != null) {
            queryCallbacks.a(new q(buffer));
        }
    }

    @Override
    public void y(g buffer) {
        if (queryCallbacks != null) {
            queryCallbacks.a(new v(buffer));
        }
    }
}
