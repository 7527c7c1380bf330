/*
 * Interface constant a lists five string keys, from experiments to server_cookie, in order.
 */
package com.google.android.gms.g.d;

public interface ej {

    static String[] a = new String[]{
            "experiments",
            "json",
            "page_token",
            "screen_name",
            "server_cookie"
    };
}
