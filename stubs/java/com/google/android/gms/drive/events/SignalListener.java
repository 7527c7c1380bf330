// Stand-in for the missing Play-services SignalListener.
package com.google.android.gms.drive.events;

public interface SignalListener extends DriveEventListener {
    void onSignal();
}
