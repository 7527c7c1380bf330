// Stand-in for the missing Play-services type of a field that filters compare for equality.
package com.google.android.gms.drive.c;

public interface d extends b {
}
