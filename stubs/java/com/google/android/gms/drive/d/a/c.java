// Stand-in for the missing Play-services filter on a field alone, with no value. The field travels
// by its name, written and read by n.
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class c implements com.google.android.gms.drive.d.a_2
{
  public static final Parcelable.Creator CREATOR = new n();
  final int b;
  final String a;

  c(int version, String fieldName)
  {
    this.b = version;
    this.a = fieldName;
  }

  public c(com.google.android.gms.drive.c.e field)
  {
    this(1, ((com.google.android.gms.drive.c.g)field).a());
  }

  @Override
  public Object a(r visitor)
  {
    return visitor.a(com.google.android.gms.drive.c.g.forName(this.a));
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    n.a(this, parcel, flags);
  }
}
