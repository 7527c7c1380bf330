// Stand-in for the missing Play-services filter that matches a field holding a value (such as the
// key/value pairs of com.google.android.gms.drive.c.a.c). The field and value travel as a metadata
// bundle, written and read by t.
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class g implements com.google.android.gms.drive.d.a_2
{
  public static final Parcelable.Creator a = new t();
  final int c;
  final com.google.android.gms.drive.c.a.e b;

  g(int version, com.google.android.gms.drive.c.a.e bundle)
  {
    this.c = version;
    this.b = bundle;
  }

  public g(com.google.android.gms.drive.c.d field, Object value)
  {
    this(1, com.google.android.gms.drive.c.a.e.of(field, value));
  }

  @Override
  public Object a(r visitor)
  {
    com.google.android.gms.drive.c.b field = BundleFields.onlyField(this.b);
    return visitor.a(field, this.b.valueOf(field));
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    t.a(this, parcel, flags);
  }
}
