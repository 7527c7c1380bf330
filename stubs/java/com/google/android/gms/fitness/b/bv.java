package com.google.android.gms.fitness.b;

/**
 * Stand-in for the missing Play-services listener transport base that aa extends: the two
 * callbacks a transport receives, a result or none.
 */
public abstract class bv {
    public abstract void a();

    public abstract void a(com.google.android.gms.fitness.a.a_2 result);
}
