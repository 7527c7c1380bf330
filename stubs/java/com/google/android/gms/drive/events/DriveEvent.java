// Stand-in for the missing Play-services DriveEvent.
package com.google.android.gms.drive.events;

public interface DriveEvent {
    /**
     * Returns 1 for a change, 2 for an update, 3 for a signal.
     */
    int getType();
}
