/*
 * Result that converts a numeric status code to a status once, through t.a, and keeps the given
 * bundle next to it. a() returns that converted status.
 */
package com.google.android.gms.g.d;

import android.os.Bundle;

final class bf implements com.google.android.gms.g.am
{
    private final Bundle bundle;
    private final com.google.android.gms.common.b.ah status;

    bf(int statusCode, Bundle bundle)
    {
        this.status = com.google.android.gms.g.t.a(statusCode);
        this.bundle = bundle;
    }

    @Override
    public com.google.android.gms.common.b.ah a()
    {
        return this.status;
    }
}
