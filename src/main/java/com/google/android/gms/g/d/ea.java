/*
 * Final public class declaring no members, so it carries no state or behavior.
 */
package com.google.android.gms.g.d;

public final class ea {
}
