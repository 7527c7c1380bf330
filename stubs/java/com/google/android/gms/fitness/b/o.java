package com.google.android.gms.fitness.b;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the missing Play-services sensor request parameters that af is built from: source,
 * type, sampling, fastest and latency times (kept in microseconds, given in any unit), an int
 * option and a long value.
 */
public class o {
    private final com.google.android.gms.fitness.a.f a;
    private final com.google.android.gms.fitness.a.i b;
    private final long c;
    private final long d;
    private final long e;
    private final int f;
    private final long g;

    public o(com.google.android.gms.fitness.a.f source, com.google.android.gms.fitness.a.i type,
            long samplingMicros, long fastestMicros, long latencyMicros, int option, long value) {
        a = source;
        b = type;
        c = samplingMicros;
        d = fastestMicros;
        e = latencyMicros;
        f = option;
        g = value;
    }

    public com.google.android.gms.fitness.a.f a() {
        return a;
    }

    public com.google.android.gms.fitness.a.i b() {
        return b;
    }

    public long a(TimeUnit unit) {
        return unit.convert(c, TimeUnit.MICROSECONDS);
    }

    public long b(TimeUnit unit) {
        return unit.convert(d, TimeUnit.MICROSECONDS);
    }

    public long c(TimeUnit unit) {
        return unit.convert(e, TimeUnit.MICROSECONDS);
    }

    public int c() {
        return f;
    }

    public long d() {
        return g;
    }
}
