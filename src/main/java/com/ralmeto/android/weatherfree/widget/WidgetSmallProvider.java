/*
 * Provider for the small widget that runs WidgetService through AlarmManager. For each widget,
 * onUpdate sets a repeating alarm that starts at the top of the current hour and repeats at the
 * interval stored for that widget. onDeleted removes that widget's settings and cancels its alarm
 * by rebuilding a matching PendingIntent. Both build the intent the same way, with the widget id
 * in the data URI, which is what lets the cancel find the right alarm.
 */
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

public class WidgetSmallProvider extends AppWidgetProvider {

	private static final String TAG = "WidgetSmallProvider";
	static Logger logger = new Logger(TAG);
	
	SharedPreferences preferences;
	
	
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		for (int widgetId : appWidgetIds) {
			editor.remove("widget" + widgetId + "time");
			editor.remove("widget" + widgetId + "location");

			Intent configIntent = new Intent(context, WidgetService.class);
			int arr[] = { widgetId };
			configIntent.putExtra("appWidgetIds", arr);
			configIntent
					.setData(Uri.withAppendedPath(
							Uri.parse("imgwidget://widget/id/"),
							String.valueOf(widgetId)));
			// Intent matching ignores extras, so this intent without widgetType still matches the
			// one from onUpdate. FLAG_CANCEL_CURRENT returns a new PendingIntent that cancel can
			// match.
			alarmIntent = PendingIntent.getService(context, 0,
					configIntent, PendingIntent.FLAG_CANCEL_CURRENT);
			AlarmManager alarmManager = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			alarmManager.cancel(alarmIntent);
		}
		// commit writes all the removals for the deleted widgets in one synchronous step.
		editor.commit();
		super.onDeleted(context, appWidgetIds);
	}

	private PendingIntent alarmIntent = null;

	@Override
	public void onUpdate(Context context,
			AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// Manager Data
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Setting alarm manager and reporting it
		AlarmManager alarm = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		// Setting the update
		Calendar calendar = Calendar.getInstance();
		// The start time is cut back to the top of the current hour, which has already passed, so
		// the alarm fires at once and then repeats every interval.
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		for (int widgetId : appWidgetIds) {
			String type = "small";
			Intent configIntent = new Intent(context, WidgetService.class);
			configIntent.putExtra("appWidgetIds", new int[] { widgetId });
			configIntent.putExtra("widgetType", type);
			configIntent.setData(Uri.withAppendedPath(
					Uri.parse("imgwidget://widget/id/"),
					String.valueOf(widgetId)));
			alarmIntent = PendingIntent.getService(context, 0,
					configIntent, PendingIntent.FLAG_CANCEL_CURRENT);
			// The interval is stored in minutes, with a default of 60. For example, 30 gives 30 *
			// 1000 * 60 = 1,800,000 ms. RTC alarms do not wake the device.
			long time = Long.valueOf(preferences.getString("widget" + widgetId
					+ "time", "60"));
			// Setting repeat of update time
			alarm.setRepeating(AlarmManager.RTC, calendar.getTime().getTime(),
					time * 1000L * 60L, alarmIntent);
		}
	}
}
