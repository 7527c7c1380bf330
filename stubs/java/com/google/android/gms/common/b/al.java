package com.google.android.gms.common.b;

/**
 * Stand-in for the missing Play-services result holder: the callback stubs hand it the result of a
 * call; whoever waits for that result implements it.
 */
public interface al {
    void a(Result result);
}
