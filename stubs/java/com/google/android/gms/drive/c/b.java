// Stand-in for the missing Play-services metadata field type, the base of the other field types.
package com.google.android.gms.drive.c;

public interface b {
}
