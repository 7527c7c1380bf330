/*
 * Button click handler that cancels the dialog it belongs to, closing it.
 */
package com.ralmeto.android.weatherfree.util;

import android.content.DialogInterface;

class AlertCancelListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
