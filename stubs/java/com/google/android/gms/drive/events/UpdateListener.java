// Stand-in for the missing Play-services UpdateListener.
package com.google.android.gms.drive.events;

public interface UpdateListener extends DriveEventListener {
    void onUpdate(UpdateEvent event);
}
