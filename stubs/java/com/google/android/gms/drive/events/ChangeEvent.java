// Stand-in for the missing Play-services ChangeEvent, the event of type 1.
package com.google.android.gms.drive.events;

public class ChangeEvent implements DriveEvent {
    @Override
    public int getType() {
        return 1;
    }
}
