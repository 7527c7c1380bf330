/*
 * Constant a lists three tuple_ keys: name, id and value, in order.
 */
package com.google.android.gms.g.d;

public interface em {

    static String[] a = new String[]{
            "tuple_name",
            "tuple_id",
            "tuple_value"
    };
}
