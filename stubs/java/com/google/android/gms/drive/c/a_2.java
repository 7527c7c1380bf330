// Stand-in for the missing Play-services key of a key/value pair whose value is a String; the pairs
// are collected by com.google.android.gms.drive.c.a.c.
package com.google.android.gms.drive.c;

public interface a_2 {
    /**
     * Returns the key's name.
     */
    String a();
}
