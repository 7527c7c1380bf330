/*
 * Empty package-private class; it declares no fields or methods.
 */
package com.google.android.gms.drive.requests;

class EventHelper {
}
