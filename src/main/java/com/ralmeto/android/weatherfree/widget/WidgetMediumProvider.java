package com.ralmeto.android.weatherfree.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.ralmeto.android.weatherfree.util.Logger;

import java.util.Calendar;

/**
 * Implementation of App Widget provider functionality
 */
public class WidgetMediumProvider extends AppWidgetProvider {

	private static final String TAG = "WidgetMediumProvider";
	static Logger logger = new Logger(TAG);

	SharedPreferences prefs;

	private PendingIntent pendingIntent = null;

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();

		// These keys match those written by WidgetConfigure.saveWidgetPreferences.
		for (int appWidgetId : appWidgetIds) {
			editor.remove("widget" + appWidgetId + "time");
			editor.remove("widget" + appWidgetId + "location");

			Intent widgetUpdate = new Intent(context, WidgetService.class);
			widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
					new int[] { appWidgetId });
			// Make it unique
			Uri appWidgetURI = Uri.withAppendedPath(
					Uri.parse("imgwidget://widget/id/"),
					String.valueOf(appWidgetId));
			// PendingIntent matching ignores extras, so this per-widget data URI keeps each
			// widget's intent distinct. It must equal the URI built in onUpdate, or cancel() will
			// not find that alarm.
			widgetUpdate.setData(appWidgetURI);

			// Get a pending intent
			pendingIntent = PendingIntent.getService(context, 0, widgetUpdate,
					PendingIntent.FLAG_CANCEL_CURRENT);

			// Cancel the alarm for this widget
			AlarmManager alarmManager = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			alarmManager.cancel(pendingIntent);
		}
		editor.commit();

		super.onDeleted(context, appWidgetIds);
	}

	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		
		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		
		// Start at the top of the current hour
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		// For each widget that needs an update, get the pending intent
		// associated with it and use an alarm to launch it
		for (int appWidgetId : appWidgetIds) {
			// Get a pending intent and add it to the alarm manager
			Intent widgetUpdate = new Intent(context, WidgetService.class);
			widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
					new int[] { appWidgetId });
			widgetUpdate.putExtra("widgetType", "medium");
			// Make it unique
			Uri appWidgetURI = Uri.withAppendedPath(
					Uri.parse("imgwidget://widget/id/"),
					String.valueOf(appWidgetId));
			widgetUpdate.setData(appWidgetURI);

			// Get a pending intent (launch the given service)
			pendingIntent = PendingIntent.getService(context, 0, widgetUpdate,
					PendingIntent.FLAG_CANCEL_CURRENT);

			// Update the widget's pending intent in the alarm manager
			String intervalStr = prefs.getString(
					"widget" + appWidgetId + "time", "60");
			// The stored interval is in minutes and defaults to 60 when unset. It must parse as a
			// number. 30 gives 30 × 1000 × 60 = 1,800,000 ms.
			long updateInterval = Long.valueOf(intervalStr);
			// RTC alarms do not wake the device; a due alarm fires at the next wake.
			alarmManager.setRepeating(AlarmManager.RTC,
					calendar.getTime().getTime(), 
					updateInterval * 1000 * 60,
					pendingIntent);
		}
	}
}
