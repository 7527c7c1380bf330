/*
 * Click handler for a dialog button that cancels and closes its dialog.
 */
package com.ralmeto.android.weatherfree.util;

import android.content.DialogInterface;

class ErrorMessageCancelListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
