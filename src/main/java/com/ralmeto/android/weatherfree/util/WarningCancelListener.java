/*
 * Click handler that cancels the dialog its button belongs to.
 */
package com.ralmeto.android.weatherfree.util;

import android.content.DialogInterface;

class WarningCancelListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
	}
}
