/*
 * Wraps Log.d with a tag fixed at construction, so callers pass only the message.
 */
package com.ralmeto.android.weatherfree.util;

import android.util.Log;

/**
 * Debug log of one class, written under that class's tag.
 */
public class Logger {

	private final String tag;

	public Logger(String tag) {
		this.tag = tag;
	}

	public void d(String msg) {
		Log.d(tag, msg);
	}
}
