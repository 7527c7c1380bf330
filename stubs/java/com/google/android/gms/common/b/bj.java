package com.google.android.gms.common.b;

/**
 * Stand-in for the missing Play-services listener holder: keeps a listener (or null) and delivers
 * each notifier to it at once, or tells the notifier there is no listener.
 */
public class bj {
    private final Object listener;

    public bj(Object listener) {
        this.listener = listener;
    }

    public void a(bl notifier) {
        if (this.listener == null) {
            notifier.a();
        } else {
            notifier.a(this.listener);
        }
    }
}
