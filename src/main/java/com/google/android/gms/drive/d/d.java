/*
 * Empty package-private class with no members.
 */
package com.google.android.gms.drive.d;

class d {}
