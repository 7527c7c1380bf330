/*
 * Constant a lists four keys, from definition_id to last_updated_timestamp.
 */
package com.google.android.gms.g.d;

public interface er {

    static String[] a = new String[]{
            "definition_id",
            "player_id",
            "formatted_value",
            "last_updated_timestamp"
    };
}
