// Stand-in for the missing Play-services EventResponse: the event handed to an event callback.
package com.google.android.gms.drive.requests;

import com.google.android.gms.drive.events.DriveEvent;

public interface EventResponse {
    DriveEvent getEvent();
}
