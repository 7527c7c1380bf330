package com.google.android.gms.g.f.b;

import android.os.Bundle;

import com.google.android.gms.common.c.g;

/**
 * Stand-in for the missing Play-services bundle result a (renamed a_2): wraps a bundle of results;
 * f() releases it.
 */
public class a_2 {
    private final Bundle bundle;

    public a_2(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Releases the bundle's data holders.
     */
    public void f() {
        for (String key : this.bundle.keySet()) {
            Object value = this.bundle.get(key);
            if (value instanceof g) {
                ((g) value).i();
            }
        }
    }
}
