/*
 * Abstract field type that stores its value as one Parcelable in a Bundle under the key from a()
 * and reads it back. Subclasses such as v add the data-holder read.
 */
package com.google.android.gms.drive.c.a;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Collection;

public abstract class q extends com.google.android.gms.drive.c.g {
    public q(String name, Collection columns, Collection otherColumns, int version) {
        super(name, columns, otherColumns, version);
    }

    protected void a(Bundle bundle, Parcelable parcelable) {
        bundle.putParcelable(a(), parcelable);
    }

    @Override
    protected void a(Bundle bundle, Object value) {
        // The cast throws ClassCastException when the value is not a Parcelable.
        a(bundle, (Parcelable) value);
    }

    protected Parcelable b(Bundle bundle) {
        return bundle.getParcelable(a());
    }

    @Override
    protected Object c(Bundle bundle) {
        return b(bundle);
    }
}
