/*
 * Public class with no members, fields or behavior of its own.
 */
package com.google.android.gms.g.d;

public class dz {
}
