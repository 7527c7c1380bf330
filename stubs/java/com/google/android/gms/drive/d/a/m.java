// Stand-in for the missing Play-services creator of b: version 1000, operator 1, metadata bundle 2.
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class m implements Parcelable.Creator
{
  static void a(b item, Parcel parcel, int flags)
  {
    int start = com.google.android.gms.common.internal.a.d.a(parcel);
    com.google.android.gms.common.internal.a.d.a(parcel, 1000, item.c);
    com.google.android.gms.common.internal.a.d.a(parcel, 1, item.d, flags, false);
    com.google.android.gms.common.internal.a.d.a(parcel, 2, item.b, flags, false);
    com.google.android.gms.common.internal.a.d.a(parcel, start);
  }

  public b a(Parcel parcel)
  {
    int end = com.google.android.gms.common.internal.a.b.b(parcel);
    int versionCode = 0;
    l operator = null;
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
        operator = (l)com.google.android.gms.common.internal.a.b.a(parcel, header, l.CREATOR);
        break;
      case 2:
        bundle = (com.google.android.gms.drive.c.a.e)com.google.android.gms.common.internal.a.b.a(parcel, header,
            com.google.android.gms.drive.c.a.e.CREATOR);
        break;
      case 1000:
        versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);
      }
    }
    if (parcel.dataPosition() != end)
      throw new com.google.android.gms.common.internal.a.c("Overread allowed size end=" + end, parcel);
    return new b(versionCode, operator, bundle);
  }

  public b[] a(int size)
  {
    return new b[size];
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
