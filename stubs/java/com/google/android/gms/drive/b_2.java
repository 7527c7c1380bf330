package com.google.android.gms.drive;

/**
 * Stand-in for the missing Play-services drive contents (renamed class b, like the other _2 files):
 * g.d passes it along only, so it has no members.
 */
public class b_2 {
}
