// Stand-in for the missing Play-services ParseException: thrown when a parcel does not hold the
// safe-parcel format its reader expects.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public class ParseException extends RuntimeException {
    public ParseException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
