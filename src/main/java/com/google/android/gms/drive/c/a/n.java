/*
 * Stores a long-valued field in a Bundle under the key from a(), and reads it back from a Bundle
 * or from one row of a data holder. The Object overrides only cast and delegate to the typed
 * methods.
 */
package com.google.android.gms.drive.c.a;

import android.os.Bundle;

public class n extends com.google.android.gms.drive.c.g {
    public n(String name, int version) {
        super(name, version);
    }

    protected void a(Bundle bundle, Long value) {
        bundle.putLong(a(), value.longValue());
    }

    @Override
    protected void a(Bundle bundle, Object value) {
        a(bundle, (Long) value);
    }

    protected Long b(Bundle bundle) {
        // Bundle.getLong returns 0 for a missing key, so an absent value reads back as 0 rather
        // than null.
        return Long.valueOf(bundle.getLong(a()));
    }

    @Override
    protected Object c(Bundle bundle) {
        return b(bundle);
    }

    @Override
    protected Object c(com.google.android.gms.common.c.g dataHolder, int row, int windowIndex) {
        return d_(dataHolder, row, windowIndex);
    }

    protected Long d_(com.google.android.gms.common.c.g dataHolder, int row, int windowIndex) {
        return Long.valueOf(dataHolder.a(a(), row, windowIndex));
    }
}
