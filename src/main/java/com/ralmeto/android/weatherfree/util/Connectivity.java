/*
 * Asks the system ConnectivityManager for the active network and reports whether it is connected.
 * isOnline is the same test under a second name.
 */
package com.ralmeto.android.weatherfree.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state of the device.
 */
public class Connectivity {

	public static boolean isConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network gives null, which counts as not connected.
		return info != null && info.isConnected();
	}

	public static boolean isOnline(Context context) {
		return isConnected(context);
	}
}
