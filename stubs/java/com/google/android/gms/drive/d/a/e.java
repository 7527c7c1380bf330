// Stand-in for the missing Play-services holder of one filter of any kind: one slot per kind, only
// one of them set. It lets lists and negations carry filters of mixed kinds through a parcel.
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class e implements com.google.android.gms.common.internal.a.a_2
{
  public static final Parcelable.Creator CREATOR = new p();
  final int a;
  final b b;
  final c c;
  final i d;
  final k e;
  final h f;
  final j g;
  final g h;
  final f i;

  e(int version, b bValue, c cValue, i iValue, k kValue, h hValue, j jValue, g gValue, f fValue)
  {
    this.a = version;
    this.b = bValue;
    this.c = cValue;
    this.d = iValue;
    this.e = kValue;
    this.f = hValue;
    this.g = jValue;
    this.h = gValue;
    this.i = fValue;
  }

  e(com.google.android.gms.drive.d.a_2 filter)
  {
    this(1, filter instanceof b ? (b)filter : null, filter instanceof c ? (c)filter : null,
        filter instanceof i ? (i)filter : null, filter instanceof k ? (k)filter : null,
        filter instanceof h ? (h)filter : null, filter instanceof j ? (j)filter : null,
        filter instanceof g ? (g)filter : null, filter instanceof f ? (f)filter : null);
  }

  /**
   * Returns the filter in the slot that is set.
   */
  com.google.android.gms.drive.d.a_2 a()
  {
    com.google.android.gms.drive.d.a_2[] slots = { this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i };
    for (com.google.android.gms.drive.d.a_2 slot : slots) {
      if (slot != null)
        return slot;
    }
    return null;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    p.a(this, parcel, flags);
  }
}
