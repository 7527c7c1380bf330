/*
 * Receives EventResponse callbacks and checks each event against the types registered through
 * addEventType. Accepted events are forwarded to the listener through an EventCallbackHandler, so
 * the listener runs on the supplied Looper's thread.
 */
package com.google.android.gms.drive.requests;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.drive.events.DriveEvent;
import com.google.android.gms.drive.events.DriveEventListener;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher extends EventCallbackBase {
    private final EventCallbackHandler handler;
    private final DriveEventListener listener;
    /**
     * Raw list of boxed ints. Duplicates are allowed and harmless, since only contains is used on
     * it.
     */
    private final List pendingEventTypes = new ArrayList();
    private final int requestId;

    public EventDispatcher(Looper looper, Context context, int requestId, DriveEventListener listener) {
        this.requestId = requestId;
        this.listener = listener;
        this.handler = new EventCallbackHandler(looper, context);
    }

    public void addEventType(int eventType) {
        this.pendingEventTypes.add(Integer.valueOf(eventType));
    }

    /**
     * Both checks use Preconditions.checkState, which throws IllegalStateException when its
     * argument is false. The event type must equal requestId and must already have been added via
     * addEventType. Otherwise the call throws before anything is dispatched.
     */
    @Override
    public void onEvent(EventResponse response) {
        DriveEvent event = response.getEvent();
        Preconditions.checkState(this.requestId == event.getType());
        Preconditions.checkState(this.pendingEventTypes.contains(Integer.valueOf(event.getType())));
        this.handler.dispatchEvent(this.listener, event);
    }

    public boolean hasEventType(int type) {
        return this.pendingEventTypes.contains(Integer.valueOf(type));
    }
}
