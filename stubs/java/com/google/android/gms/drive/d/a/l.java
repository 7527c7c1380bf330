// Stand-in for the missing Play-services filter operator, known by its text. Which of b, c, d and e
// is which ordering comparison is not known from the callers.
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class l implements com.google.android.gms.common.internal.a.a_2
{
  public static final Parcelable.Creator CREATOR = new y();
  public static final l a = new l(1, "=");
  public static final l b = new l(1, "<");
  public static final l c = new l(1, "<=");
  public static final l d = new l(1, ">");
  public static final l e = new l(1, ">=");
  public static final l f = new l(1, "and");
  public static final l g = new l(1, "or");
  public static final l i = new l(1, "contains");
  final int k;
  final String j;

  l(int version, String text)
  {
    this.k = version;
    this.j = text;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    y.a(this, parcel, flags);
  }
}
