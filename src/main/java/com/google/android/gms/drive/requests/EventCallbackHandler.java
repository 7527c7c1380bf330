/*
 * Moves Drive event delivery onto the thread of a given Looper. dispatchEvent packs the listener
 * and the event into a Pair inside a message with what 1. handleMessage runs later on that looper,
 * unpacks the pair and calls the listener method that matches the event's type. The Context is
 * used only to log messages the handler cannot handle.
 */
package com.google.android.gms.drive.requests;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.android.gms.drive.events.ChangeEvent;
import com.google.android.gms.drive.events.ChangeListener;
import com.google.android.gms.drive.events.DriveEvent;
import com.google.android.gms.drive.events.DriveEventListener;
import com.google.android.gms.drive.events.SignalListener;
import com.google.android.gms.drive.events.UpdateEvent;
import com.google.android.gms.drive.events.UpdateListener;

class EventCallbackHandler extends Handler {
    private final Context context;

    EventCallbackHandler(Looper looper, Context context) {
        super(looper);
        this.context = context;
    }

    public void dispatchEvent(DriveEventListener listener, DriveEvent event) {
        // Posting a message instead of calling the listener directly means the listener runs
        // asynchronously on the looper's thread, after this method has returned.
        sendMessage(obtainMessage(1, new Pair(listener, event)));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Pair pairEvent = (Pair) msg.obj;
                DriveEventListener listener = (DriveEventListener) pairEvent.first;
                DriveEvent event = (DriveEvent) pairEvent.second;
                // The event type decides which listener interface receives it.
                switch (event.getType()) {
                    // Each cast assumes the listener implements the interface for this event type.
                    // A listener that does not will throw ClassCastException on the looper thread.
                    case 1:
                        ((ChangeListener) listener).onChange((ChangeEvent) event);
                        return;
                    case 2:
                        ((UpdateListener) listener).onUpdate((UpdateEvent) event);
                        return;
                    // Signal events pass nothing to the listener; the event object is simply
                    // dropped.
                    case 3:
                        ((SignalListener) listener).onSignal();
                        return;
                    default:
                        DriveLog.log("EventCallback", "Unexpected event: " + event);
                        return;
                }
            // Messages whose what is not 1 are only logged, never delivered.
            default:
                DriveLog.logWithContext(this.context, "EventCallback", "Don't know how to handle this event");
                return;
        }
    }
}
