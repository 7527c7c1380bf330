// Stand-in for the missing Play-services filter that matches everything; a query leaves it out.
// Written and read by w.
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class j implements com.google.android.gms.drive.d.a_2
{
  public static final Parcelable.Creator a = new w();
  final int b;

  public j(int version)
  {
    this.b = version;
  }

  @Override
  public Object a(r visitor)
  {
    return visitor.a();
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    w.a(this, parcel, flags);
  }
}
