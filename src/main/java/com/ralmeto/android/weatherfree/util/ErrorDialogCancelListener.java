/*
 * Dialog button handler: a click cancels the dialog, which also dismisses it.
 */
package com.ralmeto.android.weatherfree.util;

import android.content.DialogInterface;

class ErrorDialogCancelListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
