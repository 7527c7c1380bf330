/*
 * Receiver for swipe directions and double taps that SwipeGestureListener reports.
 */
package com.ralmeto.android.weatherfree.util;

public interface GestureCallback {

    public void onSwipe(int gestureDirection);
	
	public void onDoubleTap();
}
