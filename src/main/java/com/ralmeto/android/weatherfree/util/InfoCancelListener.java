/*
 * Button click handler that cancels, and thereby dismisses, its dialog.
 */
package com.ralmeto.android.weatherfree.util;

import android.content.DialogInterface;

class InfoCancelListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
