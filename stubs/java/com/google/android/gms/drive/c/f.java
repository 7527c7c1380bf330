// Stand-in for the missing Play-services type of a field that a sort order can sort by.
package com.google.android.gms.drive.c;

public interface f {
    /**
     * Returns the field's name.
     */
    String a();
}
