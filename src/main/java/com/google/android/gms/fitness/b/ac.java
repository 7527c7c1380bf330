package com.google.android.gms.fitness.b;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one {@link aa} per {@link a_2}.
 */
public class ac {

    private static final ac a = new ac();
    /**
     * Keyed by callback through its equals and hashCode. Every access locks on the map itself.
     */
    private final Map b;

    private ac() {
        b = new HashMap();
    }

    public static ac a() {
        return a;
    }

    /**
     * Returns the cached wrapper for the callback, creating and caching one if absent.
     */
    public aa a(a_2 callback) {
        // Lookup and insert happen under one lock, so two threads can never cache two wrappers for
        // one callback.
        synchronized (b) {
            aa wrapper = (aa) b.get(callback);
            if (wrapper == null) {
                wrapper = new aa(callback);
                b.put(callback, wrapper);
            }
            return wrapper;
        }
    }

    /**
     * Returns the cached wrapper for the callback, or a new one that is not cached.
     */
    public aa b(a_2 callback) {
        // This method never adds to the map. An uncached callback gets a fresh wrapper on every
        // call, and a later a(callback) will not return that wrapper.
        synchronized (b) {
            aa wrapper = (aa) b.get(callback);
            if (wrapper == null) {
                wrapper = new aa(callback);
            }
            return wrapper;
        }
    }
}
