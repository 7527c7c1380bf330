// Stand-in for the missing Play-services EventCallbackBase: receives events for a request.
package com.google.android.gms.drive.requests;

public abstract class EventCallbackBase {
    public abstract void onEvent(EventResponse response);
}
