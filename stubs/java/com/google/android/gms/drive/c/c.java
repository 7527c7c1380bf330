// Stand-in for the missing Play-services type of a collection field that a filter tests for one
// value.
package com.google.android.gms.drive.c;

public interface c extends b {
}
