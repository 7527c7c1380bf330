// Stand-in for the missing Play-services parse exception under its short name; it is
// com.google.android.gms.common.internal.safeparcel.ParseException.
package com.google.android.gms.common.internal.a;

import android.os.Parcel;

public class c extends com.google.android.gms.common.internal.safeparcel.ParseException {
    public c(String message, Parcel parcel) {
        super(message, parcel);
    }
}
