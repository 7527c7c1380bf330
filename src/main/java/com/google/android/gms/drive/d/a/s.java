/*
 * Writes an f as two numbered Parcel fields and reads them back: the version code goes under 1000
 * and a string under 1. The Creator overrides just call the typed methods.
 */
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class s implements Parcelable.Creator
{
  static void a(f item, Parcel parcel, int flags)
  {
    int start = com.google.android.gms.common.internal.a.d.a(parcel);
    com.google.android.gms.common.internal.a.d.a(parcel, 1000, item.c);
    com.google.android.gms.common.internal.a.d.a(parcel, 1, item.b, false);
    com.google.android.gms.common.internal.a.d.a(parcel, start);
  }

  public f a(Parcel parcel)
  {
    // Fields are read until the parcel position reaches end. A missing field 1 leaves text null,
    // and a missing field 1000 leaves the version at 0.
    int end = com.google.android.gms.common.internal.a.b.b(parcel);
    int versionCode = 0;
    String text = null;
    while (parcel.dataPosition() < end)
    {
      int header = com.google.android.gms.common.internal.a.b.a(parcel);
      switch (com.google.android.gms.common.internal.a.b.a(header))
      {
      default:
        com.google.android.gms.common.internal.a.b.b(parcel, header);
        break;
      case 1:
        text = com.google.android.gms.common.internal.a.b.o(parcel, header);
        break;
      case 1000:
        versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);
      }
    }
    // A final position other than end means a read ran past the allowed size, so the whole value
    // is rejected.
    if (parcel.dataPosition() != end)
      throw new com.google.android.gms.common.internal.a.c("Overread allowed size end=" + end, parcel);
    return new f(versionCode, text);
  }

  public f[] a(int size)
  {
    return new f[size];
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
