package com.google.android.gms.common.b;

/**
 * Stand-in for the missing Play-services status: the status code of a call. A bare status is also
 * delivered as a result, so it is its own result.
 */
public class ah implements Result {
    private final int code;

    public ah(int code) {
        this.code = code;
    }

    public int getStatusCode() {
        return this.code;
    }

    @Override
    public ah a() {
        return this;
    }
}
