/*
 * Wraps a data buffer as a result. The buffer goes to af, and a second object derived from the
 * same buffer answers the name-to-int lookup and the set from b().
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;
import com.google.android.gms.g.d.j.c;

import java.util.Set;

final class PackageUidsResult extends af implements com.google.android.gms.g.h.n {

    private final c packageUids;

    /**
     * Every lookup delegates to the c built once from this buffer.
     */
    PackageUidsResult(g dataBuffer) {
        super(dataBuffer);
        packageUids = c.a(dataBuffer);
    }

    /**
     * The int comes from c as is; this class adds no default for unknown names.
     */
    @Override
    public int a(String packageName) {
        return packageUids.a(packageName);
    }

    /**
     * Gives c's a() set directly, without a copy.
     */
    @Override
    public Set b() {
        return packageUids.a();
    }
}
