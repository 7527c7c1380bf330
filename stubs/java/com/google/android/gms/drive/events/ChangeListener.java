// Stand-in for the missing Play-services ChangeListener.
package com.google.android.gms.drive.events;

public interface ChangeListener extends DriveEventListener {
    void onChange(ChangeEvent event);
}
