/*
 * Callback that sets this class's loader on the incoming Bundle, then delivers a bf built from the
 * status code and bundle to the result holder.
 */
package com.google.android.gms.g.d;

import android.os.Bundle;

final class by extends a_2
{
    private final com.google.android.gms.common.b.al resultHolder;

    by(com.google.android.gms.common.b.al holder)
    {
        this.resultHolder = ((com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder, "Holder must not be null"));
    }

    @Override
    public void c(int statusCode, Bundle bundle)
    {
        // The loader is set first so that Parcelable values in the bundle can be unmarshalled with
        // classes this package can see.
        bundle.setClassLoader(this.getClass().getClassLoader());
        this.resultHolder.a(new bf(statusCode, bundle));
    }
}
