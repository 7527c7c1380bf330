/*
 * Parcels a j whose only field is the version code under 1000, so the written data holds nothing
 * but that number. Reading still loops up to end and sends every other field number to the default
 * call. If field 1000 is absent, it returns a j with version 0.
 */
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class w
  implements Parcelable.Creator
{
  static void a(j item, Parcel parcel, int flags)
  {
    int start = com.google.android.gms.common.internal.a.d.a(parcel);
    com.google.android.gms.common.internal.a.d.a(parcel, 1000, item.b);
    com.google.android.gms.common.internal.a.d.a(parcel, start);
  }

  public j a(Parcel parcel)
  {
    int end = com.google.android.gms.common.internal.a.b.b(parcel);
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = com.google.android.gms.common.internal.a.b.a(parcel);
      switch (com.google.android.gms.common.internal.a.b.a(header))
      {
      default:
        com.google.android.gms.common.internal.a.b.b(parcel, header);
        break;
      case 1000:
        versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);
      }
    }
    // Landing past end throws instead of returning a j.
    if (parcel.dataPosition() != end)
      throw new com.google.android.gms.common.internal.a.c("Overread allowed size end=" + end, parcel);
    return new j(versionCode);
  }

  public j[] a(int size)
  {
    return new j[size];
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
