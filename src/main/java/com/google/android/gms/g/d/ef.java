/*
 * Interface constant a lists two string keys, in this order.
 */
package com.google.android.gms.g.d;

public interface ef {

    static String[] a = new String[]{
            "specified_by_user",
            "pacl"
    };
}
