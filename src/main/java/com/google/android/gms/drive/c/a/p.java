/*
 * Stores a collection-valued field in a Bundle as a parcelable ArrayList under the key from a(),
 * and reads it back as that list.
 */
package com.google.android.gms.drive.c.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;

public class p extends com.google.android.gms.drive.c.h {
    public p(String name, Collection columns, Collection otherColumns, int version) {
        super(name, columns, otherColumns, version);
    }

    @Override
    protected void a(Bundle bundle, Object value) {
        a(bundle, (Collection) value);
    }

    protected void a(Bundle bundle, Collection collection) {
        String key = a();
        // putParcelableArrayList accepts only an ArrayList, so any other collection is first
        // copied into a new one.
        ArrayList arrayList = collection instanceof ArrayList ? (ArrayList) collection : new ArrayList(collection);
        bundle.putParcelableArrayList(key, arrayList);
    }

    protected Collection b(Bundle bundle) {
        // Returns null when the bundle has no entry for the key.
        return bundle.getParcelableArrayList(a());
    }

    @Override
    protected Object c(Bundle bundle) {
        return b(bundle);
    }
}
