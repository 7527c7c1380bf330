package com.google.android.gms.g;

/**
 * Stand-in for the missing Play-services event ab that a z listener receives; g.d only passes it
 * along, so it has no members.
 */
public class ab {
}
