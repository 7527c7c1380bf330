// Stand-in for the missing Play-services filter on a text, written and read by s.
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class f implements com.google.android.gms.drive.d.a_2
{
  public static final Parcelable.Creator a = new s();
  final int c;
  final String b;

  f(int version, String text)
  {
    this.c = version;
    this.b = text;
  }

  @Override
  public Object a(r visitor)
  {
    return visitor.a(this.b);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    s.a(this, parcel, flags);
  }
}
