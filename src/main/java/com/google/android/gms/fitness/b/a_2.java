package com.google.android.gms.fitness.b;

/**
 * Listener that {@link aa} wraps for delivery through {@link bv}.
 */
public abstract class a_2 {

    /**
     * Called with a result.
     */
    public abstract void a(com.google.android.gms.fitness.a.a_2 result);

    /**
     * Called without a result.
     */
    public abstract void a();
}
