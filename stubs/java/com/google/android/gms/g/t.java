package com.google.android.gms.g;

import com.google.android.gms.common.b.ah;

/**
 * Stand-in for the missing Play-services status factory: the status of a status code.
 */
public final class t {
    private t() {
    }

    public static ah a(int statusCode) {
        return new ah(statusCode);
    }
}
