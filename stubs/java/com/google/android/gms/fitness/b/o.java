package com.google.android.gms.fitness.b;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the missing Play-services sensor request parameters that af is built from: source,
 * type, sampling, fastest and latency times (kept in microseconds, given in any unit), accuracy
 * and expiration time in microseconds.
 */
public class o {
    private final com.google.android.gms.fitness.a.f source;
    private final com.google.android.gms.fitness.a.i type;
    private final long samplingMicros;
    private final long fastestMicros;
    private final long latencyMicros;
    private final int accuracy;
    private final long expirationMicros;

    public o(com.google.android.gms.fitness.a.f source, com.google.android.gms.fitness.a.i type,
            long samplingMicros, long fastestMicros, long latencyMicros, int accuracy,
            long expirationMicros) {
        this.source = source;
        this.type = type;
        this.samplingMicros = samplingMicros;
        this.fastestMicros = fastestMicros;
        this.latencyMicros = latencyMicros;
        this.accuracy = accuracy;
        this.expirationMicros = expirationMicros;
    }

    public com.google.android.gms.fitness.a.f a() {
        return source;
    }

    public com.google.android.gms.fitness.a.i b() {
        return type;
    }

    public long a(TimeUnit unit) {
        return unit.convert(samplingMicros, TimeUnit.MICROSECONDS);
    }

    public long b(TimeUnit unit) {
        return unit.convert(fastestMicros, TimeUnit.MICROSECONDS);
    }

    public long c(TimeUnit unit) {
        return unit.convert(latencyMicros, TimeUnit.MICROSECONDS);
    }

    public int c() {
        return accuracy;
    }

    public long d() {
        return expirationMicros;
    }
}
