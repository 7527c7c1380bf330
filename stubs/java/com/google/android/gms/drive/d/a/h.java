// Stand-in for the missing Play-services filter that matches a collection field containing a value.
// The field travels with the value as its one element in a metadata bundle, written and read by u.
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Collections;

public class h implements com.google.android.gms.drive.d.a_2
{
  public static final Parcelable.Creator a = new u();
  final int c;
  final com.google.android.gms.drive.c.a.e b;

  h(int version, com.google.android.gms.drive.c.a.e bundle)
  {
    this.c = version;
    this.b = bundle;
  }

  public h(com.google.android.gms.drive.c.c field, Object value)
  {
    this(1, com.google.android.gms.drive.c.a.e.of(field, Collections.singletonList(value)));
  }

  @Override
  public Object a(r visitor)
  {
    com.google.android.gms.drive.c.b field = BundleFields.onlyField(this.b);
    return visitor.a((com.google.android.gms.drive.c.h)field, ((Collection)this.b.valueOf(field)).iterator().next());
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    u.a(this, parcel, flags);
  }
}
