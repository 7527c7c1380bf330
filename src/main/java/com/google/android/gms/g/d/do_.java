/*
 * An af that builds an e.t from its g buffer once in the constructor and returns it from b();
 * dataBuffer.i() runs afterward even if that build throws.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class do_ extends af implements com.google.android.gms.g.e.s {

    private final com.google.android.gms.g.e.t c;

    public do_(g dataBuffer) {
        super(dataBuffer);
        try {
            c = new com.google.android.gms.g.e.t(dataBuffer);
        } finally {
            dataBuffer.i();
        }
    }

    @Override
    public com.google.android.gms.g.e.t b() {
        return c;
    }
}
