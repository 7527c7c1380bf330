package com.google.android.gms.g.f.a;

/**
 * Stand-in for the missing Play-services inbox a (renamed a_2) that a c listener receives; g.d only
 * passes it along, so it has no members.
 */
public class a_2 {
}
