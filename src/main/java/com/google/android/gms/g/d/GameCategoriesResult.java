package com.google.android.gms.g.d;

import android.os.Bundle;

import java.util.List;

final class bo implements com.google.android.gms.g.ap
{
    private final Bundle c;
    private final List b;
    private final com.google.android.gms.common.b.ah a;

    bo(com.google.android.gms.common.b.ah status, Bundle bundle)
    {
        this.a = status;
        // The list is read once here and is null if the key is absent. A null bundle throws
        // NullPointerException.
        this.b = bundle.getStringArrayList("game_category_list");
        this.c = bundle;
    }

    @Override
    public com.google.android.gms.common.b.ah a()
    {
        return this.a;
    }
}
