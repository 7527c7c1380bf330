package com.google.android.gms.fitness.b;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one {@link aa} per {@link a_2}.
 */
public class ac {

    private static final ac instance = new ac();
    /**
     * Keyed by callback through its equals and hashCode. Every access locks on the map itself.
     */
    private final Map wrappers;

    private ac() {
        wrappers = new HashMap();
    }

    public static ac a() {
        return instance;
    }

    /**
     * Returns the cached wrapper for the callback, creating and caching one if absent.
     */
    public aa a(a_2 callback) {
        // Lookup and insert happen under one lock, so two threads can never cache two wrappers for
        // one callback.
        synchronized (wrappers) {
            aa wrapper = (aa) wrappers.get(callback);
            if (wrapper == null) {
                wrapper = new aa(callback);
                wrappers.put(callback, wrapper);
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
        synchronized (wrappers) {
            aa wrapper = (aa) wrappers.get(callback);
            if (wrapper == null) {
                wrapper = new aa(callback);
            }
            return wrapper;
        }
    }
}
