/*
 * Background task that schedules a redraw of one widget on the main thread. doInBackground only
 * classifies its arguments: with none and no cancellation it yields RESULT_DONE. onPostExecute
 * then posts a RefreshRunnable that calls the service's updateWidget after a 100 ms delay. The
 * widget id, type, views and service fields exist so that runnable can read them.
 */
package com.ralmeto.android.weatherfree.widget;

import android.os.AsyncTask;
import android.os.Handler;
import android.widget.RemoteViews;

import com.ralmeto.android.weatherfree.util.Logger;

class WeatherLoaderTask extends AsyncTask<String, Integer, Integer> {
	private static final String TAG = "AsyncWeatherLoader";

	static Logger logger = new Logger(TAG);

	private static final int RESULT_DONE = 0;
	private static final int RESULT_HAS_INPUT = 1;
	private static final int RESULT_CANCELLED = 2;
	String widgetType;
	int widgetId;

	RemoteViews views;
	WidgetService service;

	public WeatherLoaderTask(WidgetService service, int widgetId,
			String widgetType, RemoteViews views) {
		super();
		this.views = views;
		this.widgetId = widgetId;
		this.widgetType = widgetType;
		this.service = service;
	}

	protected Integer load(String... params) {
		if (params.length == 0) {
			if (this.isCancelled()) {
				return RESULT_CANCELLED;// Cancelled
			}
			return RESULT_DONE;// Done
		} else {
			return RESULT_HAS_INPUT;// hasinput
		}
	}

	@Override
	protected Integer doInBackground(String... params) {
		return load(params);
	}

	
	/**
	 * Runs from onPostExecute on the main thread, so the new Handler is bound to that thread's
	 * looper. Results 1 and 2 do nothing, so the widget is not redrawn for them.
	 */
	protected void handleResult(Integer result) {
		switch (result) {
		case RESULT_DONE://0
			// refresh the layout to update the widget
			new Handler().postDelayed(new RefreshRunnable(this), 100);
			break;
		case RESULT_HAS_INPUT://1
			break;
		case RESULT_CANCELLED://2
			break;
		}
	}

	@Override
	protected void onPostExecute(Integer result) {
		handleResult(result);
	}
}
