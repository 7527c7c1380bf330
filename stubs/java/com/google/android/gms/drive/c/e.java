// Stand-in for the missing Play-services type of a field that filters order-compare.
package com.google.android.gms.drive.c;

public interface e extends b {
}
