// Stand-in for the missing Play-services filter that joins filters by an operator (and, or). Each
// filter is kept wrapped in an e; written and read by v.
package com.google.android.gms.drive.d.a;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class i implements com.google.android.gms.drive.d.a_2
{
  public static final Parcelable.Creator CREATOR = new v();
  final int c;
  final l a;
  final List b;

  i(int version, l operator, List filters)
  {
    this.c = version;
    this.a = operator;
    this.b = filters;
  }

  public i(l operator, com.google.android.gms.drive.d.a_2 filter, com.google.android.gms.drive.d.a_2[] filters)
  {
    this(operator, Collections.singletonList(filter));
    for (com.google.android.gms.drive.d.a_2 other : filters) {
      this.b.add(new e(other));
    }
  }

  public i(l operator, Iterable filters)
  {
    this(1, operator, new ArrayList());
    for (Object filter : filters) {
      this.b.add(new e((com.google.android.gms.drive.d.a_2)filter));
    }
  }

  /**
   * The visitor gets the operator and what it returned for each filter, in order.
   */
  @Override
  public Object a(r visitor)
  {
    List results = new ArrayList();
    for (Object filter : this.b) {
      results.add(((e)filter).a().a(visitor));
    }
    return visitor.a(this.a, results);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    v.a(this, parcel, flags);
  }
}
