// Stand-in for the missing Play-services SafeParcelable: a Parcelable that writes itself in the
// format of SafeParcelWriter and is read back by SafeParcelReader.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
