/*
 * Runnable that redraws one widget by handing the loader task's id, type and views to its service.
 */
package com.ralmeto.android.weatherfree.widget;

class RefreshRunnable implements Runnable {
	final WeatherLoaderTask task;

	RefreshRunnable(WeatherLoaderTask loaderTask) {
		task = loaderTask;
	}

	@Override
	public void run() {

		task.service.updateWidget(task.widgetId, task.widgetType, task.views);

	}

}
