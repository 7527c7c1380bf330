package com.google.android.gms.g.d;

import android.os.Bundle;

final class ci extends a_2
{
    private final com.google.android.gms.common.b.al resultHolder;

    ci(com.google.android.gms.common.b.al holder)
    {
        this.resultHolder = ((com.google.android.gms.common.b.al) com.google.android.gms.common.internal.bg.a(holder, "Holder must not be null"));
    }

    @Override
    public void d(int statusCode, Bundle bundle)
    {
        // The class loader must be set before GameCategoriesResult reads the bundle's string list.
        bundle.setClassLoader(this.getClass().getClassLoader());
        this.resultHolder.a(new GameCategoriesResult(com.google.android.gms.g.t.a(statusCode), bundle));
    }
}
