/*
 * Dialog button handler whose click cancels and closes the dialog.
 */
package com.ralmeto.android.weatherfree.util;

import android.content.DialogInterface;

class WarningDialogCancelListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
