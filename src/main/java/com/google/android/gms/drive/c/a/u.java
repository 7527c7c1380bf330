/*
 * Stores a String field in a Bundle under the key from a(), and reads it from a Bundle or from one
 * data-holder cell with no conversion.
 */
package com.google.android.gms.drive.c.a;

import android.os.Bundle;

public class u extends com.google.android.gms.drive.c.g {
    public u(String name, int version) {
        super(name, version);
    }

    @Override
    protected void a(Bundle bundle, Object value) {
        a(bundle, (String) value);
    }

    protected void a(Bundle bundle, String value) {
        bundle.putString(a(), value);
    }

    protected String b(Bundle bundle) {
        // Bundle.getString returns null for a missing key.
        return bundle.getString(a());
    }

    @Override
    protected Object c(Bundle bundle) {
        return b(bundle);
    }

    @Override
    protected Object c(com.google.android.gms.common.c.g dataHolder, int row, int windowIndex) {
        return f_(dataHolder, row, windowIndex);
    }

    protected String f_(com.google.android.gms.common.c.g dataHolder, int row, int windowIndex) {
        // Reads the column named by a() for this row and window; whatever c returns is passed
        // through unchanged.
        return dataHolder.c(a(), row, windowIndex);
    }
}
