/*
 * Field type for a collection of strings. In a Bundle it is stored as a string ArrayList under the
 * key from a(). From a data holder it is read as one string column that holds a JSON array, which
 * is then parsed into an unmodifiable collection.
 */
package com.google.android.gms.drive.c.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;

public class t extends com.google.android.gms.drive.c.h {
    public t(String name, int version) {
        // The field's own name is passed as the only entry of the first column collection, and the
        // second collection is empty.
        super(name, Collections.singleton(name), Collections.emptySet(), version);
    }

    // Parses a JSON array of strings into an unmodifiable collection.
    public static final Collection a(String json) throws JSONException {
        // A null column value gives null, not an empty collection.
        if (json == null) {
            return null;
        }
        Collection arrayList = new ArrayList();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            arrayList.add(array.getString(i));
        }
        // For example, the text ["a","b"] gives a two-element collection [a, b]; calling add on it
        // throws UnsupportedOperationException.
        return Collections.unmodifiableCollection(arrayList);
    }

    @Override
    protected void a(Bundle bundle, Object value) {
        a(bundle, (Collection) value);
    }

    protected void a(Bundle bundle, Collection collection) {
        // The collection is always copied into a new ArrayList, because putStringArrayList needs
        // one. A null collection throws NullPointerException in the copy.
        bundle.putStringArrayList(a(), new ArrayList(collection));
    }

    protected Collection b(Bundle bundle) {
        // Returns null when the bundle has no entry for the key.
        return bundle.getStringArrayList(a());
    }

    @Override
    protected Object c(Bundle bundle) {
        return b(bundle);
    }

    @Override
    protected Object c(com.google.android.gms.common.c.g dataHolder, int row, int windowIndex) {
        return e_(dataHolder, row, windowIndex);
    }

    @Override
    protected Collection e_(com.google.android.gms.common.c.g dataHolder, int row, int windowIndex) {
        try {
            return a(dataHolder.c(a(), row, windowIndex));
        } catch (JSONException e) {
            // Bad JSON in the column is rethrown unchecked, so callers on the data-holder path do
            // not handle JSONException.
            throw new IllegalStateException("DataHolder supplied invalid JSON", e);
        }
    }
}
