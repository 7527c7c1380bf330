// Stand-in for the missing Play-services metadata field base: a named field whose value is stored
// in a Bundle under its name and read from its columns of a data holder. Every field is kept by
// name, so the fields behind the keys of a Bundle can be found again.
package com.google.android.gms.drive.c;

import android.os.Bundle;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class g implements b {
    private static final Map fields = new HashMap();
    private final String name;
    private final Collection columns;

    protected g(String name, int version) {
        this(name, Collections.singleton(name), Collections.emptySet(), version);
    }

    /**
     * Nothing here reads the other columns or the version.
     */
    protected g(String name, Collection columns, Collection otherColumns, int version) {
        this.name = name;
        this.columns = columns;
        fields.put(name, this);
    }

    /**
     * Returns the field of that name, or null.
     */
    public static g forName(String name) {
        return (g) fields.get(name);
    }

    public String a() {
        return this.name;
    }

    public final void putInto(Bundle bundle, Object value) {
        a(bundle, value);
    }

    public final Object readFrom(Bundle bundle) {
        return c(bundle);
    }

    protected abstract void a(Bundle bundle, Object value);

    protected abstract Object c(Bundle bundle);

    protected abstract Object c(com.google.android.gms.common.c.g dataHolder, int row, int windowIndex);

    /**
     * Whether the row has a value: every column exists and its cell is not null.
     */
    protected boolean b(com.google.android.gms.common.c.g dataHolder, int row, int windowIndex) {
        for (Object column : this.columns) {
            if (!dataHolder.a((String) column) || dataHolder.h((String) column, row, windowIndex)) {
                return false;
            }
        }
        return true;
    }
}
