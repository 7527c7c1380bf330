// Stand-in for the missing Play-services DriveEventListener, the base of the event listeners.
package com.google.android.gms.drive.events;

public interface DriveEventListener {
}
