// Stand-in for the missing Play-services UpdateEvent, the event of type 2.
package com.google.android.gms.drive.events;

public class UpdateEvent implements DriveEvent {
    @Override
    public int getType() {
        return 2;
    }
}
