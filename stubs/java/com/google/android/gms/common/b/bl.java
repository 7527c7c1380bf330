package com.google.android.gms.common.b;

/**
 * Stand-in for the missing Play-services listener notifier: a(listener) delivers one event to the
 * listener; a() is called instead when there is no listener, to release what the event holds.
 */
public interface bl {
    void a(Object listener);

    void a();
}
