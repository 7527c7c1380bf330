/*
 * Cancels the dialog that owns the clicked button, closing it.
 */
package com.ralmeto.android.weatherfree.util;

import android.content.DialogInterface;

class InfoDialogCancelListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
