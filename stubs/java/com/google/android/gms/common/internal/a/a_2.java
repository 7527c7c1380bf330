// Stand-in for the missing Play-services safe parcelable under its short name; it is
// com.google.android.gms.common.internal.safeparcel.SafeParcelable.
package com.google.android.gms.common.internal.a;

public interface a_2 extends com.google.android.gms.common.internal.safeparcel.SafeParcelable {
}
