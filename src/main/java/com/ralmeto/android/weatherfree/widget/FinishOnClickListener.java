/*
 * Dialog button handler that closes the dialog and then finishes the widget configuration screen
 * it was built with.
 */
package com.ralmeto.android.weatherfree.widget;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
	final WidgetConfigure configure;

	FinishOnClickListener(WidgetConfigure configure) {
		this.configure = configure;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		configure.finish();
	}
}
