/*
 * Parcels a k that wraps a single e under field 1, with the version code under field 1000. An e
 * may carry a k in its own field 4, so the two creators can call each other when values nest.
 */
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class x
  implements Parcelable.Creator
{
  static void a(k item, Parcel parcel, int flags)
  {
    int start = com.google.android.gms.common.internal.a.d.a(parcel);
    com.google.android.gms.common.internal.a.d.a(parcel, 1000, item.b);
    // The nested e is written with the same flags passed to this method.
    com.google.android.gms.common.internal.a.d.a(parcel, 1, item.a, flags, false);
    com.google.android.gms.common.internal.a.d.a(parcel, start);
  }

  public k a(Parcel parcel)
  {
    int end = com.google.android.gms.common.internal.a.b.b(parcel);
    int versionCode = 0;
    e inner = null;
    while (parcel.dataPosition() < end)
    {
      int header = com.google.android.gms.common.internal.a.b.a(parcel);
      switch (com.google.android.gms.common.internal.a.b.a(header))
      {
      default:
        com.google.android.gms.common.internal.a.b.b(parcel, header);
        break;
      case 1:
        // Read back through e.CREATOR. It stays null if field 1 never appears.
        inner = (e)com.google.android.gms.common.internal.a.b.a(parcel, header, e.CREATOR);
        break;
      case 1000:
        versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);
      }
    }
    // A position past end here fails the whole k.
    if (parcel.dataPosition() != end)
      throw new com.google.android.gms.common.internal.a.c("Overread allowed size end=" + end, parcel);
    return new k(versionCode, inner);
  }

  public k[] a(int size)
  {
    return new k[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return a(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return a(size);
  }
}
