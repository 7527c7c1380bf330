/*
 * Constant a lists five string keys, each prefixed condition_, in fixed order.
 */
package com.google.android.gms.g.d;

public interface ek {

    static String[] a = new String[]{
            "condition_id",
            "condition_default_value",
            "condition_expected_value",
            "condition_predicate",
            "condition_predicate_parameters"
    };
}
