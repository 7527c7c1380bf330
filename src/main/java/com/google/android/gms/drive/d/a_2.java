/*
 * Type built by b's factories; its one method, a, takes an r.
 */
package com.google.android.gms.drive.d;

import com.google.android.gms.drive.d.a.r;

public interface a_2 extends com.google.android.gms.common.internal.a.a_2 {
    Object a(r visitor);
}
