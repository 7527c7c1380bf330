/*
 * Uses the same layout as the g creator, but for h. Field 1000 is the version code and field 1 is
 * a nested com.google.android.gms.drive.c.a.e read back with its CREATOR. createFromParcel and
 * newArray delegate to the typed a methods.
 */
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class u implements Parcelable.Creator
{
  static void a(h item, Parcel parcel, int flags)
  {
    int start = com.google.android.gms.common.internal.a.d.a(parcel);
    com.google.android.gms.common.internal.a.d.a(parcel, 1000, item.c);
    com.google.android.gms.common.internal.a.d.a(parcel, 1, item.b, flags, false);
    com.google.android.gms.common.internal.a.d.a(parcel, start);
  }

  public h a(Parcel parcel)
  {
    // Every field read must fall between here and end. Fields that are not present keep their
    // defaults, 0 and null.
    int end = com.google.android.gms.common.internal.a.b.b(parcel);
    int versionCode = 0;
    com.google.android.gms.drive.c.a.e bundle = null;
    while (parcel.dataPosition() < end)
    {
      int header = com.google.android.gms.common.internal.a.b.a(parcel);
      switch (com.google.android.gms.common.internal.a.b.a(header))
      {
      default:
        com.google.android.gms.common.internal.a.b.b(parcel, header);
        break;
      case 1:
        bundle = (com.google.android.gms.drive.c.a.e)com.google.android.gms.common.internal.a.b.a(parcel, header,
            com.google.android.gms.drive.c.a.e.CREATOR);
        break;
      case 1000:
        versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);
      }
    }
    // Stopping past end throws, so a single field that overran its size fails the whole read
    // instead of returning partial data.
    if (parcel.dataPosition() != end)
      throw new com.google.android.gms.common.internal.a.c("Overread allowed size end=" + end, parcel);
    return new h(versionCode, bundle);
  }

  public h[] a(int size)
  {
    return new h[size];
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
