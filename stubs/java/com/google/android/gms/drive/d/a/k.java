// Stand-in for the missing Play-services filter that negates a filter, kept wrapped in an e.
// Written and read by x.
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class k implements com.google.android.gms.drive.d.a_2
{
  public static final Parcelable.Creator CREATOR = new x();
  final int b;
  final e a;

  k(int version, e filter)
  {
    this.b = version;
    this.a = filter;
  }

  public k(com.google.android.gms.drive.d.a_2 filter)
  {
    this(1, new e(filter));
  }

  /**
   * The visitor gets what it returned for the negated filter.
   */
  @Override
  public Object a(r visitor)
  {
    return visitor.a(this.a.a().a(visitor));
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    x.a(this, parcel, flags);
  }
}
