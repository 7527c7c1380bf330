/*
 * Parcels an i made of an l key under field 1 and a list of e values under field 2, with the
 * version code under 1000. An e can itself hold i and k values, so reading this list can recurse
 * back through these creators.
 */
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class v
  implements Parcelable.Creator
{
  static void a(i item, Parcel parcel, int flags)
  {
    int start = com.google.android.gms.common.internal.a.d.a(parcel);
    com.google.android.gms.common.internal.a.d.a(parcel, 1000, item.c);
    com.google.android.gms.common.internal.a.d.a(parcel, 1, item.a, flags, false);
    // The list goes through a separate write call. It pairs with the list read in case 2, which
    // rebuilds each element with e.CREATOR.
    com.google.android.gms.common.internal.a.d.c(parcel, 2, item.b, false);
    com.google.android.gms.common.internal.a.d.a(parcel, start);
  }

  public i a(Parcel parcel)
  {
    int end = com.google.android.gms.common.internal.a.b.b(parcel);
    int versionCode = 0;
    l key = null;
    ArrayList list = null;
    while (parcel.dataPosition() < end)
    {
      int header = com.google.android.gms.common.internal.a.b.a(parcel);
      switch (com.google.android.gms.common.internal.a.b.a(header))
      {
      default:
        com.google.android.gms.common.internal.a.b.b(parcel, header);
        break;
      case 1:
        key = (l)com.google.android.gms.common.internal.a.b.a(parcel, header, l.CREATOR);
        break;
      case 2:
        // A parcel without field 2 leaves list null rather than empty.
        list = com.google.android.gms.common.internal.a.b.c(parcel, header, e.CREATOR);
        break;
      case 1000:
        versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);

      }
    }
    // The position must equal end exactly after the loop, or the read throws.
    if (parcel.dataPosition() != end)
      throw new com.google.android.gms.common.internal.a.c("Overread allowed size end=" + end, parcel);
    return new i(versionCode, key, list);
  }

  public i[] a(int size)
  {
    return new i[size];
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
