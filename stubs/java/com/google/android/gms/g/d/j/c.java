package com.google.android.gms.g.d.j;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.d.eo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the missing Play-services package lookup: package name to uid, read from the rows of
 * a data holder with the columns package_name and package_uid (g.d.eo).
 */
public final class c {
    private final Map<String, Integer> uids = new HashMap<>();

    private c() {
    }

    public static c a(g holder) {
        c lookup = new c();
        for (int row = 0; row < holder.g(); row++) {
            int window = holder.a(row);
            lookup.uids.put(holder.c(eo.a[0], row, window), (int) holder.a(eo.a[1], row, window));
        }
        return lookup;
    }

    /**
     * Returns the uid of a package, -1 for an unknown one.
     */
    public int a(String packageName) {
        Integer uid = this.uids.get(packageName);
        return uid == null ? -1 : uid;
    }

    public Set a() {
        return this.uids.keySet();
    }
}
