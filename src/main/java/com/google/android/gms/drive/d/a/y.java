/*
 * Parcels an l as a string under field 1 and the version code under field 1000. The read loop
 * rebuilds it, and the Creator overrides delegate to the typed methods. Instances of l travel as
 * the key inside i.
 */
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class y
  implements Parcelable.Creator
{
  static void a(l item, Parcel parcel, int flags)
  {
    int start = com.google.android.gms.common.internal.a.d.a(parcel);
    // In this type, the version code comes from item.k and the string from item.j.
    com.google.android.gms.common.internal.a.d.a(parcel, 1000, item.k);
    com.google.android.gms.common.internal.a.d.a(parcel, 1, item.j, false);
    com.google.android.gms.common.internal.a.d.a(parcel, start);
  }

  public l a(Parcel parcel)
  {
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
        // An absent field 1 leaves text null, and a repeated field keeps the last string read.
        text = com.google.android.gms.common.internal.a.b.o(parcel, header);
        break;
      case 1000:
        versionCode = com.google.android.gms.common.internal.a.b.g(parcel, header);
      }
    }
    if (parcel.dataPosition() != end)
      throw new com.google.android.gms.common.internal.a.c("Overread allowed size end=" + end, parcel);
    return new l(versionCode, text);
  }

  public l[] a(int size)
  {
    return new l[size];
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
