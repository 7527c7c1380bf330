// Stand-in for the missing Play-services sort entry: a field name and whether it sorts ascending,
// written and read by o.
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class d implements com.google.android.gms.common.internal.a.a_2
{
  public static final Parcelable.Creator CREATOR = new o();
  final int c;
  final String a;
  final boolean b;

  d(int version, String fieldName, boolean ascending)
  {
    this.c = version;
    this.a = fieldName;
    this.b = ascending;
  }

  public d(String fieldName, boolean ascending)
  {
    this(1, fieldName, ascending);
  }

  @Override
  public String toString()
  {
    return this.a + (this.b ? " ascending" : " descending");
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    o.a(this, parcel, flags);
  }
}
