// Stand-in for the missing Play-services filter that compares a field with a value by an operator.
// The field and its value travel as a metadata bundle, written and read by m.
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

public class b implements com.google.android.gms.drive.d.a_2
{
  public static final Parcelable.Creator a = new m();
  final int c;
  final l d;
  final com.google.android.gms.drive.c.a.e b;

  b(int version, l operator, com.google.android.gms.drive.c.a.e bundle)
  {
    this.c = version;
    this.d = operator;
    this.b = bundle;
  }

  public b(l operator, com.google.android.gms.drive.c.b field, Object value)
  {
    this(1, operator, com.google.android.gms.drive.c.a.e.of(field, value));
  }

  @Override
  public Object a(r visitor)
  {
    com.google.android.gms.drive.c.b field = BundleFields.onlyField(this.b);
    return visitor.a(this.d, field, this.b.valueOf(field));
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    m.a(this, parcel, flags);
  }
}
