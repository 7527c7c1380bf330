/*
 * Service that redraws the app's small and medium home-screen weather widgets. For each widget id
 * in the start intent, onStart builds a RemoteViews with refresh and open-app click targets and
 * starts a WeatherLoaderTask. That task later calls updateWidget, which refreshes the weather for
 * the widget's saved location, reads the stored data back and fills the views. preferences and
 * appWidgetManager are set in onStart and used by updateWidget, so onStart must run first. Network
 * or parse failures only put an error label on the widget, and the saved data is still drawn
 * afterwards.
 */
package com.ralmeto.android.weatherfree.widget;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.widget.RemoteViews;

import com.ralmeto.android.weatherfree.R;
import com.ralmeto.android.weatherfree.WeatherActivity;
import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Location;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.database.WeatherCurrentCondition;
import com.ralmeto.android.weatherfree.database.WeatherForecastCondition;
import com.ralmeto.android.weatherfree.model.WeatherConditions;
import com.ralmeto.android.weatherfree.model.WidgetStyle;
import com.ralmeto.android.weatherfree.units.AppConstants;
import com.ralmeto.android.weatherfree.util.DateUtils;
import com.ralmeto.android.weatherfree.util.Logger;
import com.ralmeto.android.weatherfree.util.StringUtils;
import com.ralmeto.android.weatherfree.util.UnitConverter;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParserException;

public class WidgetService extends Service {
	private static final String TAG = "WidgetService";
	static Logger logger = new Logger(TAG);

	/**
	 * Action given to the intent that opens WeatherActivity when a widget's current-condition area
	 * is tapped.
	 */
	public static final String ACTION_LAUNCH_MAIN_ACTIVITY = "com.ralmeto.android.weatherfree.LAUNCH_MAIN_ACTIVITY";

	SharedPreferences preferences;
	AppWidgetManager appWidgetManager;
	String datePattern;
	String language;
	Locale locale;
	/**
	 * Filled in onStart with the toString form of each locale SimpleDateFormat supports;
	 * formatDate checks the current language against these names.
	 */
	List localeNames = new ArrayList();

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service works only through start intents.
		return null;
	}

	/**
	 * Converts a dip size to pixels for the widget image's max width and height. On hdpi screens
	 * it first rescales the value by the ratio of a reference dpi to the screen's real xdpi and
	 * ydpi. It keeps the larger result and then scales by scaledDensity. Other densities go
	 * straight to the scaledDensity step.
	 */
	private int toPixels(int dipValue) {
		int pixelSize = 0;
		DisplayMetrics dm = getApplicationContext().getResources()
				.getDisplayMetrics();
		int densityDpi = dm.densityDpi;
		float scaledDensity = getApplicationContext().getResources()
				.getDisplayMetrics().scaledDensity;
		float xdpi = getApplicationContext().getResources()
				.getDisplayMetrics().xdpi;
		float ydpi = getApplicationContext().getResources()
				.getDisplayMetrics().ydpi;
		if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
			// hdpi screens: correct by the actual horizontal and vertical dpi
			int xPixel = (int) UnitConverter.roundTo(AppConstants.HDPI_REFERENCE_XDPI / xdpi * dipValue, 0);
			int yPixel = (int) UnitConverter
					.roundTo(
							dipValue * (AppConstants.HDPI_REFERENCE_YDPI / ydpi),
							0);
			// A real dpi below the reference gives a ratio above one, so the axis with the lower
			// real dpi decides the size.
			if (yPixel > xPixel) {
				pixelSize = yPixel;
			} else {
				pixelSize = xPixel;
			}
			pixelSize = UnitConverter.scaleRound(pixelSize, scaledDensity);
		} else {
			pixelSize = UnitConverter.scaleRound(dipValue, scaledDensity);
		}
		return pixelSize;
	}

	/**
	 * Turns a yyyy-MM-dd string into a weekday-and-date label for the current locale. localeNames
	 * holds full locale strings such as en_US as well as bare languages, so the match on
	 * getLanguage() only succeeds when a language-only locale is listed; otherwise English is
	 * used. Any exception falls back to the EEEE d MMMM form in the default locale.
	 */
	private String formatDate(String time) {
		String date = "";
		try {
			if (localeNames.contains(locale.getLanguage())) {
				if ("en".equalsIgnoreCase(locale
						.getLanguage())) {
					Locale enUs = new Locale(locale.getLanguage());
					date = DateUtils.reformatDateLocale(time, "yyyy-MM-dd",
							"EEEE, MMM. d", enUs);
				} else if ("ar".equalsIgnoreCase(locale
						.getLanguage())) {
					String arDate = "";
					// On API 13 and above, the weekday and month are formatted together with a
					// hyphen and split apart, and the day number goes between them. The result is
					// the weekday, a newline, then the day and month. Older versions use the
					// English form.
					if(Build.VERSION.SDK_INT>=13){	
					arDate = DateUtils.reformatDateLocale(time, "yyyy-MM-dd",
							"EEEE-MMMM", new Locale(locale.getLanguage()));
					String[] dates = arDate.split("-");
					arDate = DateUtils.reformatDate(time, "yyyy-MM-dd", "d");
					arDate = dates[0] + "\n " + arDate + " " + dates[1];
					date = arDate;
					}else{
						Locale enUs1 = new Locale("en");
						date = DateUtils.reformatDateLocale(time, "yyyy-MM-dd",
								"EEEE, MMM. d", enUs1);
					}
				} else {
					if ("zh_CN".equalsIgnoreCase(locale
							.toString())) {
						date = DateUtils.reformatDateLocale(time, "yyyy-MM-dd",
								"EEEE d MMMM", Locale.SIMPLIFIED_CHINESE);
					} else if ("zh_TW"
							.equalsIgnoreCase(locale.toString())) {
						date = DateUtils.reformatDateLocale(time, "yyyy-MM-dd",
								"EEEE d MMMM", Locale.TRADITIONAL_CHINESE);
					} else {
						date = DateUtils.reformatDateLocale(time, "yyyy-MM-dd",
								"EEEE d MMMM", new Locale(locale.getLanguage()));
						date = StringUtils.capitalize(date);
					}
				}
			} else {
				Locale us = new Locale("en");
				date = DateUtils.reformatDateLocale(time, "yyyy-MM-dd",
						"EEEE, MMM. d", us);
			}
		} catch (Exception ex) {
			date = DateUtils.reformatDate(time, "yyyy-MM-dd", "EEEE d MMMM");
		}
		return date;

	}

	/**
	 * Returns the dip value unchanged except on hdpi screens. There it applies the same
	 * reference-dpi correction as toPixels, without rounding or scaledDensity. The result feeds
	 * setTextSize on the widget's text views.
	 */
	private float scaleForDensity(int dipValue) {
		DisplayMetrics dm = getApplicationContext().getResources()
				.getDisplayMetrics();
		int densityDpi = dm.densityDpi;

		float xdpi = getApplicationContext().getResources()
				.getDisplayMetrics().xdpi;
		float ydpi = getApplicationContext().getResources()
				.getDisplayMetrics().ydpi;
		float result = dipValue;
		if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
			float xPixel = (float) (AppConstants.HDPI_REFERENCE_XDPI / xdpi * dipValue);
			float yPixel = (float) (AppConstants.HDPI_REFERENCE_YDPI / ydpi * dipValue);
			if (yPixel > xPixel) {
				result = yPixel;
			} else {
				result = xPixel;
			}
		}
		return result;
	}

	/**
	 * Refreshes the weather for the widget's saved location and redraws the given views. It pushes
	 * the views to the widget several times: first an updating message, then an error label, a
	 * no-data layout, or the full layout for the widget type.
	 */
	public void updateWidget(int appWidgetId, String widgetType,
			RemoteViews views) {
		String text;
		WidgetStyle widgetStyle = null;
		
		// Numeric settings are stored as strings. weather_provider 0 selects the Owm forecast
		// calls below, weather_unit 0 selects Celsius display, and the widget's location id
		// defaults to row 1.
		language = preferences.getString("pref_langue", "en");
		int weatherProvider = Integer.valueOf(preferences.getString(
				"weather_provider", "1"));
		String sLocation = preferences.getString("widget" + appWidgetId
				+ "location", "1");
		int metricUnits = Integer.valueOf(preferences.getString(
				"weather_unit", "0"));
		String tempUnit = AppConstants.TEMP_UNITS.get(metricUnits);
		String pattern = preferences.getString("date_pattern",
				"dd/MM/yyyy H:mm");
		// Only the exact default pattern maps to the day-first long date; every other pattern gets
		// the month-first form.
		if ("dd/MM/yyyy H:mm".equals(pattern)) {
			datePattern = "EEEE d MMMM";
		} else {
			datePattern = "EEEE, MMM. d";
		}
		// When the chosen language differs from the process default, the default locale and this
		// context's resources are switched, so getString below returns text in that language.
		// zh_CN and zh_TW need the predefined Chinese locales because new Locale(language) would
		// treat the whole string as a language code.
		if (!language.equalsIgnoreCase(Locale.getDefault().toString())) {
			Locale locale;
			if (language.equalsIgnoreCase("zh_CN")) {
				locale = Locale.SIMPLIFIED_CHINESE;
			} else if (language.equalsIgnoreCase("zh_TW")) {
				locale = Locale.TRADITIONAL_CHINESE;
			} else {
				locale = new Locale(language);
			}
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;

			getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
		}
		// Reads back the default, which is the chosen locale whenever it was switched above;
		// formatDate depends on this field.
		locale = Locale.getDefault();
		// Shows the updating message at once; a failure here is ignored so the refresh still runs.
		try {
			text = getResources().getString(R.string.msg_updating);
			views.setTextViewText(R.id.valueLastUpdate, text);
			appWidgetManager.updateAppWidget(appWidgetId, views);
		} catch (Exception e) {
			
		}
		Location location = null;
		BasicCrudHelper helper = new BasicCrudHelper(this);
		QueryParams params = new QueryParams("locations");
		// Column list for the locations row; the same params object is reused for every later
		// lookup of this location.
		params.setColumns(new String[] { "id", "city", "cityDetails", "latitude",
				"longitude", "dstOffset", "gmtOffset", "rawOffset",
				"lastUpdateUser", "countryCode", "lastUpdate",
				"lastUpdateTimezone", "timezoneId", "lastUpdateForecast",
				"lastUpdateForecastOwm" });
		params.setSelection("id = ?");
		params.setSelectionArgs(new String[] { sLocation });
		location = helper.findFirst(params, Location.class);
		// No stored location for this widget: only the error label is drawn.
		if (location == null) {
			text = getResources().getString(R.string.title_error);
			views.setTextViewText(R.id.valueLastUpdate, text);
			appWidgetManager.updateAppWidget(appWidgetId, views);
		} else {
			try {
				WeatherConditions weatherConditions = null;
				WeatherConditions todayConditionsOneCall = null;
				// If the timezone data changed, the row is read again so the later calls see the
				// new values.
				boolean shouldUpdateLocationFromWeather = WeatherUtils.updateTimezone(location, this);
				if (shouldUpdateLocationFromWeather) {
					location = helper.findFirst(params, Location.class);
				}
				WeatherUtils.fetchAstronomyIfMissing(location,this);
				weatherConditions = WeatherUtils.updateCurrentCondition(location,this);
				// Forecasts are fetched only after the current condition succeeds. Provider 0
				// needs a non-null hourly list before the daily call. Other providers pass both
				// the current and hourly results to updateForecastCache.
				if (weatherConditions != null) {
					if (weatherProvider == 0) {
						todayConditionsOneCall = WeatherUtils.updateOwmHourlyForecast(location,this);
						if (todayConditionsOneCall != null	&& todayConditionsOneCall.getHourlyForecasts() != null) {
							WeatherUtils.updateOwmDailyForecast(
									location,
									this);
						}
					} else {
						todayConditionsOneCall = WeatherUtils.updateHourlyForecast(location,this);
						if (todayConditionsOneCall != null) {
							WeatherUtils.updateForecastCache(
									weatherConditions,
									todayConditionsOneCall,
									this);

						}
					}
				}
			} catch (XmlPullParserException e) {
				// Each failure only swaps the last-update text for the error label; execution
				// continues to the saved-data load below.
				text = getResources().getString(R.string.title_error);
				views.setTextViewText(R.id.valueLastUpdate, text);
				appWidgetManager.updateAppWidget(appWidgetId, views);
			} catch (IOException e) {
				text = getResources().getString(R.string.title_error);
				views.setTextViewText(R.id.valueLastUpdate, text);
				appWidgetManager.updateAppWidget(appWidgetId, views);
			} catch (Exception e) {
				text = getResources().getString(R.string.title_error);
				views.setTextViewText(R.id.valueLastUpdate, text);
				appWidgetManager.updateAppWidget(appWidgetId, views);
			}
			//Load saved info 
			Location locationUpdated = helper.findFirst(params, Location.class);
			 
			// The location is read again so the redraw uses whatever the refresh above stored,
			// even when it stopped part way.
			if (locationUpdated != null) {
				final WeatherConditions  weatherForecast = WeatherUtils.loadWeatherData(
						locationUpdated, weatherProvider, this);
				
				// Stays 0 when forecasts are null or empty; the range logic below uses it before
				// reading the first forecast.
				int numberDays = 0;
				if (weatherForecast.getForecasts() != null
						&& weatherForecast.getForecasts().size() > 0) {
					numberDays = weatherForecast.getForecasts().size();
				}
				// With no stored current condition, the widget shows the city, a grey night
				// background, a no-data message and a refresh label.
				if (weatherForecast.getCurrent() == null) {
					views.setTextViewText(R.id.labelCity,
							locationUpdated.getCity());
					views.setInt(R.id.widgetLinearLayout,
							"setBackgroundResource",
							R.drawable.background_widget_grey_night);
					views.setTextViewText(R.id.valueDescription,
							getResources()
									.getString(R.string.msg_no_weather_data));
					text = getResources().getString(R.string.button_refresh);
					views.setTextViewText(R.id.valueLastUpdate, text);
					appWidgetManager.updateAppWidget(appWidgetId, views);
				} else {
					WeatherCurrentCondition todayCurrentCondition = weatherForecast
							.getCurrent();
					// The weather code and whether it is night at the location pick the
					// background, the left image and an optional description string resource.
					widgetStyle = new WidgetStyle(todayCurrentCondition
							.getWeatherCode(),
							WeatherUtils.isNightNow(locationUpdated, this), 0);
					widgetStyle = WeatherUtils.getConditionIcon(widgetStyle);
					try {
						// The last-update time is shown in the user's date pattern. The same UTC
						// value in yyyy-MM-dd form is kept so it can be matched against today's
						// forecast entry.
						text = DateUtils.convertUtcToLocal(
								locationUpdated.getLastUpdateUser()
										.toLowerCase(Locale.US), pattern);
						String todayDate = DateUtils.convertUtcToLocal(
								locationUpdated.getLastUpdateUser()
										.toLowerCase(Locale.US), "yyyy-MM-dd");
						float tempDayTextSize = scaleForDensity(16);
						views.setInt(R.id.widgetLinearLayout,
								"setBackgroundResource",
								widgetStyle.getWidgetBackground());
						views.setImageViewResource(R.id.widgetImage,
								widgetStyle.getLeft());
						views.setTextViewText(R.id.labelCity,
								locationUpdated.getCity());
						views.setTextViewText(R.id.valueLastUpdate, text);
						// -1000 means "no heat index" when compared with WeatherUtils.feelsLike's
						// result. The index is always computed from °F and mph. The label appears
						// only when the rounded value differs from the shown temperature.
						double feelsLike = -1000;
						String header= "";
						if (metricUnits == 0) {
							text = String.valueOf(todayCurrentCondition
									.getTempC());
							feelsLike = WeatherUtils.feelsLike(todayCurrentCondition.getTempF().intValue(),todayCurrentCondition.getWindSpeedMiles().intValue(), todayCurrentCondition.getHumidity().intValue());
							if(feelsLike != -1000){
								// Example: a result of 104 °F converts to 40 °C. With a current 35
								// °C the header shows the heat index label with 40; with a current
								// 40 °C the header stays empty.
								feelsLike = Math.round(UnitConverter.fahrenheitToCelsius(feelsLike));
								if(feelsLike!=todayCurrentCondition.getTempC().intValue()){
									header = getResources().getString(
											R.string.label_heat_index,
											String.valueOf((int)(feelsLike)) 
									);
								}
							}	
						} else {
							text = String.valueOf(todayCurrentCondition
									.getTempF());
							feelsLike = WeatherUtils.feelsLike(todayCurrentCondition.getTempF().intValue(),todayCurrentCondition.getWindSpeedMiles().intValue(), todayCurrentCondition.getHumidity().intValue());
							if(feelsLike != -1000){
								feelsLike = Math.round(feelsLike);
								if(feelsLike!=todayCurrentCondition.getTempF().intValue()){
									header = getResources().getString(
											R.string.label_heat_index,
											String.valueOf((int)(feelsLike)) 
									);
								}
							}	
						}
						// A zero right resource means getConditionIcon gave no string for this
						// code, so the stored description text is shown instead.
						if (widgetStyle.getRight() == 0) {
							views.setTextViewText(R.id.valueDescription,
									todayCurrentCondition.getWeatherDesc());
						} else {
							views.setTextViewText(R.id.valueDescription,
									getResources().getString(
											widgetStyle.getRight()));
						}
						WeatherForecastCondition todayForecastCondition = null;
						String tempDay = "";
						String tempDayf = "";
						// tempDay and tempDayf take the first forecast's Celsius and Fahrenheit
						// ranges only when its date equals today's local date. Otherwise they stay
						// empty and are filled by the fallbacks below.
						if (null != weatherForecast.getForecasts()) {
							todayForecastCondition = weatherForecast
									.getForecasts().get(0);
						}
						if (todayForecastCondition != null) {
							if (todayForecastCondition.getDate()
									.equalsIgnoreCase(todayDate)) {
								tempDay = todayForecastCondition
										.getWidgetTempMinMaxC();
								tempDayf = todayForecastCondition
										.getWidgetTempMinMaxF();
							}
						}
						// The medium layout has separately sized temperature and unit text, the
						// heat index header and a 132 dip image.
						if ("medium".equals(widgetType)) {
							
							views.setTextViewText(R.id.valueCurrentTemp, text);
							views.setFloat(R.id.valueCurrentTemp,
									"setTextSize", scaleForDensity(50));
							views.setTextViewText(R.id.valueUnitTemp, tempUnit);
							views.setFloat(R.id.valueUnitTemp, "setTextSize",
									scaleForDensity(30));	
							views.setTextViewText(R.id.valueHeatIndex,header);
							views.setFloat(R.id.valueHeatIndex, "setTextSize",
									scaleForDensity(14));								
							int pixelSize = toPixels(132);
							views.setBoolean(R.id.widgetImage,
									"setAdjustViewBounds", true);
							views.setInt(R.id.widgetImage, "setMaxWidth",
									pixelSize);
							views.setInt(R.id.widgetImage, "setMaxHeight",
									pixelSize);
							String widgetTempMinMaxF = todayCurrentCondition
								.getWidgetTempMinMaxF();
							// An empty Fahrenheit range falls back to the current condition's own
							// range.
							if (!StringUtils.isNotEmpty(tempDayf)) {
								tempDayf = widgetTempMinMaxF;
							}
							// When the == checks find the current min, max and temperature equal,
							// and that temperature lies within the first forecast's range, the
							// forecast's range is shown in the chosen unit. Example: current 20
							// with min and max 20 and a forecast of 15 to 24 gives the forecast's
							// range. With no forecast days, the Fahrenheit range is used even for
							// metric.
							if (todayCurrentCondition.getTempMinC() == todayCurrentCondition
									.getTempMaxC()
									&& todayCurrentCondition.getTempC() == todayCurrentCondition
											.getTempMinC()
									&& weatherForecast.getForecasts() != null
									&& todayCurrentCondition.getTempC() >= weatherForecast
											.getForecasts().get(0).getTempMinC()
									&& todayCurrentCondition.getTempC() <= weatherForecast
											.getForecasts().get(0).getTempMaxC()) {
								if (1 <= numberDays) {																	
									if (metricUnits == 0) {
										tempDay = weatherForecast
												.getForecasts().get(0).getWidgetTempMinMaxC();
									} else {
										tempDay = weatherForecast
												.getForecasts().get(0).getWidgetTempMinMaxF();
									}
								} else {
									tempDay = tempDayf;
								}
							} else {
									// Otherwise, metric shows today's matched forecast range, or
									// the current condition's Celsius range if none matched.
									// Imperial shows tempDayf.
									if (metricUnits == 0) {
										if(!StringUtils.isNotEmpty(tempDay)){
											tempDay = todayCurrentCondition
											.getWidgetTempMinMaxC();
										}
									} else {
										tempDay = tempDayf;
									}
								
								}
								// The min/max text uses the 16 dip size computed earlier, and then
								// the whole view set is pushed to the widget.
								views.setTextViewText(R.id.valueTempDay,
										tempDay);
								views.setFloat(R.id.valueTempDay,
										"setTextSize", tempDayTextSize);
								appWidgetManager.updateAppWidget(appWidgetId,
										views);
							} else if ("small".equals(widgetType)) {
								// pixels 102
								int pixelSize = toPixels(102);
								views.setBoolean(R.id.widgetImage,
										"setAdjustViewBounds", true);
								views.setInt(R.id.widgetImage, "setMaxWidth",
										pixelSize);
								views.setInt(R.id.widgetImage, "setMaxHeight",
										pixelSize);
								// The small layout has no separate unit view, so the unit is
								// appended to the number.
								text += tempUnit;
								views.setTextViewText(R.id.valueCurrentTemp,
										text);

								String widgetTempMinMaxF = todayCurrentCondition
										.getWidgetTempMinMaxF();
								if (!StringUtils.isNotEmpty(tempDayf)) {
									tempDayf = widgetTempMinMaxF;
								}
								// Same range selection as in the medium branch, but without a text
								// size override.
								if (todayCurrentCondition.getTempMinC() == todayCurrentCondition
										.getTempMaxC()
										&& todayCurrentCondition.getTempC() == todayCurrentCondition
												.getTempMinC()
										&& weatherForecast.getForecasts() != null
										&& todayCurrentCondition.getTempC() >= weatherForecast
												.getForecasts().get(0).getTempMinC()
										&& todayCurrentCondition.getTempC() <= weatherForecast
												.getForecasts().get(0).getTempMaxC()) {
									if (1 <= numberDays) {
										if (metricUnits == 0) {
											tempDay = weatherForecast
													.getForecasts().get(0).getWidgetTempMinMaxC();
										} else {
											tempDay = weatherForecast
													.getForecasts().get(0).getWidgetTempMinMaxF();
										}
									} else {
										tempDay = tempDayf;
									}
								} else {
									if (metricUnits == 0) {
										if(!StringUtils.isNotEmpty(tempDay)){
											tempDay = todayCurrentCondition
											.getWidgetTempMinMaxC();
										}
									} else {
										tempDay = tempDayf;
									}
								}
								views.setTextViewText(R.id.valueTempDay,
										tempDay);
								appWidgetManager.updateAppWidget(appWidgetId,
										views);
							}
						} catch (Exception e) {
							// Any exception while filling the views leaves the error label as the
							// last-update text.
							text = getResources().getString(
									R.string.title_error);
							views.setTextViewText(R.id.valueLastUpdate, text);
							appWidgetManager.updateAppWidget(appWidgetId, views);
						}
				}
			}
		}
	}	
			
		

	/**
	 * Handles each start request. It sets preferences and appWidgetManager before anything calls
	 * updateWidget, then starts one loader task per valid widget id of the requested type.
	 */
	@Override
	public void onStart(Intent intent, int startId) {
		int appWidgetIds[] = null;
		int widgetId = 0;
		String widgetType = "";
		RemoteViews views = null;
		// Collects the locale names that formatDate checks against.
		for (Locale availableLocale : SimpleDateFormat.getAvailableLocales()) {
			localeNames.add(availableLocale.toString());
		}
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		appWidgetManager = AppWidgetManager
				.getInstance(getApplicationContext());
		appWidgetIds = intent.getIntArrayExtra("appWidgetIds");
		widgetType = intent.getStringExtra("widgetType");
		// The intent must carry appWidgetIds, as the small provider's alarm intent does.
		for (int curWidget : appWidgetIds) {
			widgetId = curWidget;
			if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID)
				continue;
			// Select correct widget layout
			int layout = 0;
			Intent configIntent =null;
			// Only medium and small are handled; any other type leaves configIntent null and the
			// widget is skipped.
			if ("medium".equals(widgetType)) {
				layout = R.layout.widget_medium;
				configIntent = new Intent(getApplicationContext(),
						WidgetMediumProvider.class);
			} else
				if ("small".equals(widgetType)) {
				layout = R.layout.widget_small;
				configIntent = new Intent(getApplicationContext(),
						WidgetSmallProvider.class);
			}

			if (configIntent != null) {
				// The data URI holding the widget id makes each widget's intents distinct under
				// Intent.filterEquals. Since all of them share request code 0, this keeps one
				// widget's PendingIntent from replacing another's.
				configIntent
						.setData(Uri.withAppendedPath(
								Uri.parse("imgwidget://widget/id/"),
								String.valueOf(widgetId)));
				// Tapping the refresh area broadcasts APPWIDGET_UPDATE for this widget alone to
				// its provider.
				configIntent
						.setAction("android.appwidget.action.APPWIDGET_UPDATE");
				int arr[] = { widgetId };
				configIntent.putExtra("appWidgetIds", arr);

				PendingIntent pending = PendingIntent.getBroadcast(
						getApplicationContext(), 0, configIntent,
						PendingIntent.FLAG_UPDATE_CURRENT);

				// get main pending intent
				Intent mainIntent = new Intent(getApplicationContext(),
						WeatherActivity.class);
				mainIntent
						.setData(Uri.withAppendedPath(
								Uri.parse("imgwidget://widget/id/"),
								String.valueOf(widgetId)));
				mainIntent.setAction(ACTION_LAUNCH_MAIN_ACTIVITY);
				int arr2[] = { widgetId };
				mainIntent.putExtra("appWidgetIds", arr2);
				mainIntent.putExtra("widgetId", widgetId);
				mainIntent.putExtra("widgetType", widgetType);
				PendingIntent mainPending = PendingIntent.getActivity(
						getApplicationContext(), 0, mainIntent, 0);

				// Fresh views are built for each widget; the loader task keeps them and hands them
				// back to updateWidget.
				views = new RemoteViews(getApplicationContext().getPackageName(),
						layout);
				views.setOnClickPendingIntent(R.id.linearLayoutRefresh, pending);
				views.setOnClickPendingIntent(R.id.LinearLayoutCurrentCondition,
						mainPending);
				new WeatherLoaderTask(this, widgetId, widgetType, views)
						.execute();
			}
		}
		this.stopSelf();
		super.onStart(intent, startId);
	}
}
