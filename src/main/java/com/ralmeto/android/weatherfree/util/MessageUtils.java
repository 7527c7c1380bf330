/*
 * Shows one-button alert dialogs built from string and drawable resource IDs. Each dialog has a
 * title, either fixed or passed in, an icon for its category (error, warning or info), and an OK
 * button whose listener cancels the dialog. Any exception while building or showing the dialog is
 * caught and logged at debug level, so a call that fails simply shows nothing and the caller is
 * never told.
 */
package com.ralmeto.android.weatherfree.util;

import android.app.AlertDialog;
import android.content.Context;

import com.ralmeto.android.weatherfree.R;

public class MessageUtils {

	private static final String logTag = "MessageUtils";

	static Logger logger = new Logger(logTag);

	/**
	 * The caller supplies the icon, title and message as resource IDs.
	 */
	public static void showIconDialog(int icon, int title, int message, Context context) {

		try {

			AlertDialog.Builder builder = new AlertDialog.Builder(context);

			builder.setTitle(title);
			builder.setMessage(message);
			builder.setIcon(icon);
			builder.setPositiveButton(R.string.button_ok, new AlertCancelListener());
			builder.create().show();
		} catch (Exception e) {
			logger.d("ERROR : " + e);
		}

	}

	/**
	 * Title and message are resource IDs; the icon is always the error icon.
	 */
	public static void showErrorDialog(int titleID, int messageID, Context context) {

		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);

			builder.setTitle(titleID);
			builder.setMessage(messageID);
			builder.setIcon(R.drawable.icon_error_41);
			builder.setPositiveButton(R.string.button_ok, new ErrorDialogCancelListener());
			builder.create().show();
		} catch (Exception e) {
			logger.d("ERROR : " + e);
		}
	}

	/**
	 * The title is fixed to the error title; only the message resource ID varies.
	 */
	public static void showErrorMessage(int message, Context context) {

		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);

			builder.setTitle(R.string.title_error);
			builder.setMessage(message);
			builder.setIcon(R.drawable.icon_error_41);
			builder.setPositiveButton(R.string.button_ok, new ErrorMessageCancelListener());
			builder.create().show();

		} catch (Exception e) {
			logger.d("ERROR : " + e);
		}
	}

	/**
	 * message may be an Integer resource ID or a CharSequence. For text, the Integer cast throws
	 * ClassCastException and the inner catch sets the message as text instead. Any other type
	 * fails again, the outer catch logs it, and no dialog appears. A null message passes the cast,
	 * fails on unboxing, and ends up as a dialog with no message text.
	 */
	public static void showWarning(Object message, Context context) {

		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);

			builder.setTitle(R.string.title_warning);
			try {
				builder.setMessage((Integer) message);
			} catch (Exception e) {
				builder.setMessage((CharSequence) message);
			}

			builder.setIcon(R.drawable.icon_warning_41);
			builder.setPositiveButton(R.string.button_ok, new WarningCancelListener());
			builder.create().show();

		} catch (Exception e) {
			logger.d("ERROR : " + e);
		}
	}

	/**
	 * Warning icon, with the title and message IDs chosen by the caller.
	 */
	public static void showWarningDialog(int titleID, int messageID, Context context) {

		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);

			builder.setTitle(titleID);
			builder.setMessage(messageID);
			builder.setIcon(R.drawable.icon_warning_41);
			builder.setPositiveButton(R.string.button_ok, new WarningDialogCancelListener());
			builder.create().show();
		} catch (Exception e) {
			logger.d("ERROR : " + e);
		}

	}

	/**
	 * Fixed info title and icon; only the message ID varies.
	 */
	public static void showInfoMessage(int message, Context context) {

		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);

			builder.setTitle(R.string.title_info);
			builder.setMessage(message);
			builder.setIcon(R.drawable.icon_info_41);
			builder.setPositiveButton(R.string.button_ok, new InfoCancelListener());
			builder.create().show();
		} catch (Exception e) {
			logger.d("ERROR : " + e);
		}
	}

	/**
	 * Info icon, with the title and message IDs chosen by the caller.
	 */
	public static void showInfoDialog(int titleID, int messageID, Context context) {

		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);

			builder.setTitle(titleID);
			builder.setMessage(messageID);
			builder.setIcon(R.drawable.icon_info_41);
			builder.setPositiveButton(R.string.button_ok, new InfoDialogCancelListener());
			builder.create().show();
		} catch (Exception e) {
			logger.d("ERROR : " + e);
		}
	}
}
