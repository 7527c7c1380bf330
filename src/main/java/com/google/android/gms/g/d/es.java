/*
 * Constant a lists six keys, from client_context_id through the window times and increment to
 * request_id.
 */
package com.google.android.gms.g.d;

public interface es {

    static String[] a = new String[]{
            "client_context_id",
            "instance_id",
            "window_start_time",
            "window_end_time",
            "increment",
            "request_id"
    };
}
