/*
 * Fetches weather for a WeatherLocation from a remote JSON endpoint and maps it into the app's
 * database condition objects. Each of the three public methods builds a GET URL from the user's
 * mail, a type number, the coordinates and the language. Each reads the whole response into a
 * string and parses it with org.json. All three share parseWeather, which builds a code and a
 * chained description from a "weather" array, and adjustWeatherCode, which swaps rain codes by
 * cloud cover once cloud cover has been stored. Malformed JSON or a missing required key makes a
 * method return null, while network errors propagate as IOException.
 */
package com.ralmeto.android.weatherfree.provider;

import android.content.Context;

import com.ralmeto.android.weatherfree.WeatherActivity;
import com.ralmeto.android.weatherfree.model.WeatherDescription;
import com.ralmeto.android.weatherfree.model.WeatherLocation;
import com.ralmeto.android.weatherfree.database.WeatherCurrentCondition;
import com.ralmeto.android.weatherfree.database.WeatherForecastCondition;
import com.ralmeto.android.weatherfree.database.WeatherForecastConditionHourly;
import com.ralmeto.android.weatherfree.util.UnitConverter;
import com.ralmeto.android.weatherfree.util.DateUtils;
import com.ralmeto.android.weatherfree.util.Logger;
import com.ralmeto.android.weatherfree.util.StringUtils;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-instance state; the only shared data are the static logger and the static
 * WeatherActivity.userMail, which each request reads at call time.
 */
public class WeatherDataFetcher {

	private static final String providerName = "OpenWeatherMap";
	static Logger log = new Logger(providerName);

	/**
	 * Returns one filled current condition, or null when the body is not valid JSON or lacks a
	 * required key (weather, main, humidity, pressure, temp or dt); connect and read failures are
	 * thrown instead.
	 */
	public WeatherCurrentCondition getCurrentCondition(WeatherLocation loc, Context context) throws IOException {
		URL url;
		HttpURLConnection urlConnection = null;
		InputStream in = null;
		BufferedReader reader;

		// The in-memory mail wins; only when StringUtils.isEmpty reports it empty is the address
		// looked up through the Context.
		String mailU = WeatherActivity.userMail;

		// Only the mail is URL-encoded; latitude, longitude and language are concatenated as they
		// print. The three public methods differ here only in the type value.
		url = new URL("http://weather-data.example/api/get-weather-data-free.php?mail="
				+ encodeParam(StringUtils.isEmpty(mailU) ? WeatherUtils.getUserEmail(context) : mailU)
				+ "&ver=1.3.3&type=8&lat=" + loc.getLatitude() + "&lon=" + loc.getLongitude()
				+ "&lang=" + loc.getLanguage() + "&mode=json");

		WeatherCurrentCondition result = null;
		try {

			// Method and flags must be set before connect, because HttpURLConnection rejects them
			// once connected.
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);
			urlConnection.connect();

			StringBuffer json = new StringBuffer();
			in = urlConnection.getInputStream();
			reader = new BufferedReader(new InputStreamReader(in));
			String buff;
			// The whole body is buffered before parsing, since JSONObject needs the complete text;
			// the CRLF re-joining is harmless to the parser.
			while ((buff = reader.readLine()) != null) {
				json.append(buff + "\r\n");
			}
			// The stream is closed and the connection dropped as soon as the body is read, before
			// any parsing.
			in.close();
			urlConnection.disconnect();

			// parse JSON
			result = new WeatherCurrentCondition(loc.getLocationId());
			JSONObject job = new JSONObject(json.toString());

			// weather
			WeatherDescription weather = parseWeather(job.getJSONArray("weather"), loc);
			result.setWeatherCode(weather.getCode());
			result.setWeatherDesc(weather.getDescription());

			// main
			JSONObject main = job.getJSONObject("main");

			result.setHumidity(main.getInt("humidity"));
			result.setPressure(main.getInt("pressure"));
			// The int cast truncates toward zero, so a converted -1.7 is stored as -1 and 21.9 as
			// 21.
			int tc = (int) UnitConverter.kelvinToCelsius(main.getDouble("temp"));
			int tf = (int) UnitConverter.kelvinToFahrenheit(main.getDouble("temp"));
			result.setTempC(tc);
			result.setTempF(tf);

			// temp_min and temp_max are optional and share one try, so a missing temp_max after a
			// present temp_min keeps only the minimum.
			try {
				tc = (int) UnitConverter.kelvinToCelsius(main.getDouble("temp_min"));
				tf = (int) UnitConverter.kelvinToFahrenheit(main.getDouble("temp_min"));
				result.setTempMinC(tc);
				result.setTempMinF(tf);
				tc = (int) UnitConverter.kelvinToCelsius(main.getDouble("temp_max"));
				tf = (int) UnitConverter.kelvinToFahrenheit(main.getDouble("temp_max"));
				result.setTempMaxC(tc);
				result.setTempMaxF(tf);
			} catch (Exception ex) {
				// do nothing
			}

			// wind
			try {
				JSONObject wind = job.getJSONObject("wind");
				// Direction is read before speed, so a wind object without deg skips speed as
				// well.
				float deg = (float) wind.getDouble("deg");
				result.setWindDirDegree(Math.round(deg));
				result.setWindDir16Point(WeatherUtils.getWindDirection(deg));
				double speed = wind.getDouble("speed");
				try {
					// When a gust is reported the larger value is kept, e.g. speed 4.1 and gust
					// 7.2 store 7.2 m/s before conversion to mph and km/h.
					double gust = wind.getDouble("gust");
					speed = gust > speed ? gust : speed;
				} catch (Exception ex) {
					// do nothing for gust
				}

				result.setWindSpeedMiles((int) Math.round(UnitConverter.msToMph(speed)));
				result.setWindSpeedKmph((int) Math.round(UnitConverter.msToKmh(speed)));
			} catch (Exception ex) {
				// do nothing for wind
			}

			try {
				JSONObject rain = job.getJSONObject("rain");
				try {
					// A 3h total is turned into a per-hour figure before roundTo with 1, e.g. 2.4
					// over 3 hours gives 0.8; only when 3h is missing is the 1h value used.
					float val = (float) UnitConverter.roundTo(rain.getDouble("3h") / 3, 1); // over 3 hours
					result.setPrecipMM(val);
				} catch (Exception ex) {
					float val = (float) UnitConverter.roundTo(rain.getDouble("1h"), 1);
					result.setPrecipMM(val);
				}
			} catch (Exception ex) {
				// Snow is consulted when the rain object is missing or has neither key; if snow
				// also yields nothing, precipitation is never set.
				try {
					// if no info about rain - try with snow
					JSONObject snow = job.getJSONObject("snow");
					try {
						float val = (float) UnitConverter.roundTo(snow.getDouble("3h") / 3, 1);
						result.setPrecipMM(val);
					} catch (Exception ex3) {
						float val = (float) UnitConverter.roundTo(snow.getDouble("1h"), 1);
						result.setPrecipMM(val);
					}
				} catch (Exception ex2) {
					// no rain and no snow - zero precipitation
				}
			}

			// Cloud cover must be stored before adjustWeatherCode, which reads it back from
			// result; a missing clouds object leaves whatever value result held.
			try {
				JSONObject clouds = job.getJSONObject("clouds");
				int all = clouds.getInt("all");
				result.setCloudcover(all);
			} catch (Exception ex) {
				// do nothing
			}

			// adjust weather by cloudcover
			result.setWeatherCode(adjustWeatherCode(result.getWeatherCode(),
					result.getCloudcover()));

			// date of the last update
			String dateStr = DateUtils.formatEpochSeconds(job.getLong("dt"),
					"yyyy-MM-dd HH:mm:ss");
			// The update time comes from dt in epoch seconds, formatted as yyyy-MM-dd HH:mm:ss; a
			// missing dt throws and discards the whole result.
			result.setLastUpdate(dateStr);

		} catch (JSONException e) {
			// Any parse failure discards the partly filled object rather than returning it.
			result = null;
		} finally {
			// Cleanup repeats the earlier close and disconnect; exceptions here, including when
			// nothing was opened, are swallowed so they never replace the result or an IOException
			// already in flight.
			try {
				in.close();
			} catch (Exception ex2) {
			}
			try {
				urlConnection.disconnect();
			} catch (Exception ex2) {
			}
		}
		return result;
	}

	/**
	 * Returns one WeatherForecastCondition per element of list, in response order. It returns an
	 * empty list for an empty list and null on any JSONException, such as a missing list, dt or
	 * weather.
	 */
	public List getDailyForecast(WeatherLocation loc, Context context) throws IOException {

		URL url;
		HttpURLConnection urlConnection = null;
		InputStream in = null;
		BufferedReader reader;

		String mailU = WeatherActivity.userMail;

		url = new URL("http://weather-data.example/api/get-weather-data-free.php?mail="
				+ encodeParam(StringUtils.isEmpty(mailU) ? WeatherUtils.getUserEmail(context) : mailU)
				+ "&ver=1.3.3&type=9&lat=" + loc.getLatitude() + "&lon=" + loc.getLongitude()
				+ "&lang=" + loc.getLanguage() + "&mode=json");

		List result = null;
		try {

			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);
			urlConnection.connect();

			StringBuffer json = new StringBuffer();
			in = urlConnection.getInputStream();
			reader = new BufferedReader(new InputStreamReader(in));
			String buff;
			while ((buff = reader.readLine()) != null) {
				json.append(buff + "\r\n");
			}
			in.close();
			urlConnection.disconnect();

			// parse JSON
			result = new ArrayList();
			JSONObject job = new JSONObject(json.toString());

			// parse forecast elements
			JSONArray arrjob = job.getJSONArray("list");
			// Each element carries its own dt, formatted to a yyyy-MM-dd date.
			for (int f = 0; f < arrjob.length(); f++) {
				WeatherForecastCondition fc = new WeatherForecastCondition(
						loc.getLocationId());

				JSONObject joFor = arrjob.getJSONObject(f);
				String date = DateUtils.formatEpochSeconds(joFor.getLong("dt"),
						"yyyy-MM-dd");

				fc.setDate(date);

				WeatherDescription weather = parseWeather(
						joFor.getJSONArray("weather"), loc);
				fc.setWeatherCode(weather.getCode());
				fc.setWeatherDesc(weather.getDescription());

				// main
				try {
					// The temp object holds min, max and four day-part values in one try, so a
					// missing morn leaves the day-part temps unset while min and max are kept.
					JSONObject jomain = joFor.getJSONObject("temp");
					double tMin = jomain.getDouble("min");
					double tMax = jomain.getDouble("max");
					int tc = (int) UnitConverter.kelvinToCelsius(tMin);
					int tf = (int) UnitConverter.kelvinToFahrenheit(tMin);
					fc.setTempMinC(tc);
					fc.setTempMinF(tf);
					tc = (int) UnitConverter.kelvinToCelsius(tMax);
					tf = (int) UnitConverter.kelvinToFahrenheit(tMax);
					fc.setTempMaxC(tc);
					fc.setTempMaxF(tf);

					// fill detailed temps
					double tMorningC = jomain.getDouble("morn");
					double tDetailedDayC = jomain.getDouble("day");
					double tEveningC = jomain.getDouble("eve");
					double tDetailedNightC = jomain.getDouble("night");
					int tcMorning = (int) UnitConverter.kelvinToCelsius(tMorningC);
					int tcDay = (int) UnitConverter.kelvinToCelsius(tDetailedDayC);
					int tcEvening = (int) UnitConverter.kelvinToCelsius(tEveningC);
					int tcNight = (int) UnitConverter.kelvinToCelsius(tDetailedNightC);
					int tfMorning = (int) UnitConverter.kelvinToFahrenheit(tMorningC);
					int tfDay = (int) UnitConverter.kelvinToFahrenheit(tDetailedDayC);
					int tfEvening = (int) UnitConverter.kelvinToFahrenheit(tEveningC);
					int tfNight = (int) UnitConverter.kelvinToFahrenheit(tDetailedNightC);
					fc.setTempMorningC(tcMorning);
					fc.setTempMorningF(tfMorning);
					fc.setTempDayC(tcDay);
					fc.setTempDayF(tfDay);
					fc.setTempEveningC(tcEvening);
					fc.setTempEveningF(tfEvening);
					fc.setTempNightC(tcNight);
					fc.setTempNightF(tfNight);

				} catch (Exception ex) {
				}
				// In this response humidity, pressure, deg, speed, rain, snow and clouds sit
				// directly on each element as plain numbers, not in nested objects as in the
				// current response.
				try {
					fc.setHumidity(joFor.getInt("humidity"));
					fc.setPressure(joFor.getInt("pressure"));
				} catch (Exception ex) {
					// do nothing for "main" info
				}

				try {
					// No gust is considered for daily wind; a missing deg again skips speed.
					float deg = (float) joFor.getDouble("deg");
					fc.setWindDirDegree(Math.round(deg));
					fc.setWindDir16Point(WeatherUtils.getWindDirection(deg));
					double speed = joFor.getDouble("speed");
					fc.setWindSpeedMiles((int) Math.round(UnitConverter.msToMph(speed)));
					fc.setWindSpeedKmph((int) Math.round(UnitConverter.msToKmh(speed)));
				} catch (Exception ex) {
					// do nothing for wind info
				}

				try {
					// Daily rain and snow are single values, rounded without the division by 3
					// applied in the other two methods.
					float val = (float) UnitConverter.roundTo(joFor.getDouble("rain"), 1);
					fc.setPrecipMM(val);
				} catch (Exception ex) {
					try {
						// if no info about rain - try with snow
						float val = (float) UnitConverter.roundTo(
								joFor.getDouble("snow"), 1);
						fc.setPrecipMM(val);
					} catch (Exception ex2) {
						// no rain and no snow - do nothing for rain/snow
					}
				}

				try {
					int cloudcover = joFor.getInt("clouds");
					fc.setCloudcover(cloudcover);
				} catch (Exception ex) {
					// do nothing
				}

				// adjust weather by cloudcover
				fc.setWeatherCode(adjustWeatherCode(
						fc.getWeatherCode(), fc.getCloudcover()));

				// Provider id 0 is set on every forecast row.
				fc.setIdProvider(0);
				result.add(fc);
			}

		} catch (JSONException e) {
			result = null;
		} finally {
			try {
				in.close();
			} catch (Exception ex2) {
			}
			try {
				urlConnection.disconnect();
			} catch (Exception ex2) {
			}
		}

		return result;
	}

	/**
	 * Returns at most 20 hourly rows. Unlike the daily parser, main with humidity, pressure and
	 * temp is required, so any element lacking them nulls the whole result.
	 */
	public List getHourlyForecast(WeatherLocation loc, Context context) throws IOException {
		URL url;
		HttpURLConnection urlConnection = null;
		InputStream in = null;
		BufferedReader reader;

		String mailU = WeatherActivity.userMail;
		url = new URL("http://weather-data.example/api/get-weather-data-free.php?mail="
				+ encodeParam(StringUtils.isEmpty(mailU) ? WeatherUtils.getUserEmail(context) : mailU)
				+ "&ver=1.3.3&type=10&lat=" + loc.getLatitude() + "&lon=" + loc.getLongitude()
				+ "&lang=" + loc.getLanguage() + "&mode=json");

		List result = null;
		try {

			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);
			urlConnection.connect();

			StringBuffer json = new StringBuffer();
			in = urlConnection.getInputStream();
			reader = new BufferedReader(new InputStreamReader(in));
			String buff;
			while ((buff = reader.readLine()) != null) {
				json.append(buff + "\r\n");
			}
			in.close();
			urlConnection.disconnect();

			// parse JSON
			result = new ArrayList();
			JSONObject job = new JSONObject(json.toString());

			// parse forecast elements
			JSONArray arrjob = job.getJSONArray("list");
			// The cap is checked alongside the list length, so 40 elements yield 20 rows and 7
			// elements yield 7.
			int count = 20; // get 20 hourly forecast conditions
			for (int f = 0; f < arrjob.length() && f < count; f++) {
				WeatherForecastConditionHourly fc = new WeatherForecastConditionHourly(loc.getLocationId());

				JSONObject joFor = arrjob.getJSONObject(f);
				// dt_txt rather than dt is shifted to the location's zone by DateUtils, and the
				// same text becomes both start and end time.
				String dateUser = DateUtils.formatShiftedForZone(
						joFor.getString("dt_txt"), loc.getZone());
				
				fc.setFromDatetime(dateUser);
				fc.setToDatetime(dateUser);

				WeatherDescription weather = parseWeather(joFor.getJSONArray("weather"), loc);
				fc.setWeatherCode(weather.getCode());
				fc.setWeatherDesc(weather.getDescription());

				// main
				JSONObject joMain = joFor.getJSONObject("main");
				fc.setHumidity(joMain.getInt("humidity"));
				fc.setPressure(joMain.getInt("pressure"));

				int tc = (int) UnitConverter.kelvinToCelsius(joMain.getDouble("temp"));
				int tf = (int) UnitConverter.kelvinToFahrenheit(joMain.getDouble("temp"));
				fc.setTempC(tc);
				fc.setTempF(tf);

				// Cloud cover is stored before the adjustment below reads it back.
				try {
					int cloudcover = joFor.getJSONObject("clouds").getInt(
							"all");
					fc.setCloudcover(cloudcover);
				} catch (Exception ex) {
					// do nothing
				}

				// adjust weather by cloudcover
				fc.setWeatherCode(adjustWeatherCode(
						fc.getWeatherCode(), fc.getCloudcover()));

				// The wind object is fetched twice; a missing deg skips speed too.
				try {
					float deg = (float) joFor.getJSONObject("wind").getDouble(
							"deg");
					fc.setWindDirDegree(Math.round(deg));
					fc.setWindDir16Point(WeatherUtils.getWindDirection(deg));
					double speed = joFor.getJSONObject("wind")
							.getDouble("speed");
					fc.setWindSpeedMiles((int) Math.round(UnitConverter.msToMph(speed)));
					fc.setWindSpeedKmph((int) Math.round(UnitConverter.msToKmh(speed)));
				} catch (Exception ex) {
					// do nothing for wind info
				}

				// The fallback order is rain 3h divided by 3, rain 1h, snow 3h divided by 3, then
				// snow 1h; the first that parses wins, and if none does, precipitation stays
				// unset.
				try {
					float val = (float) UnitConverter.roundTo(joFor.getJSONObject("rain").getDouble(
							"3h") / 3, 1); // over 3 hours
					fc.setPrecipMM(val);
				} catch (Exception ex) {
					try {
						float val = (float) UnitConverter.roundTo(joFor.getJSONObject("rain")
								.getDouble("1h"), 1);
						fc.setPrecipMM(val);
					} catch (Exception ex2) {
						try {
							// if no info about rain - try with snow
							float val = (float) UnitConverter.roundTo(joFor
									.getJSONObject("snow").getDouble("3h") / 3, 1);
							fc.setPrecipMM(val);
						} catch (Exception ex3) {
							try {
								float val = (float) UnitConverter.roundTo(joFor
										.getJSONObject("snow")
										.getDouble("1h"), 1);
								fc.setPrecipMM(val);
							} catch (Exception ex4) {
								// no rain and no snow - do nothing for
								// rain/snow
							}
						}
					}
				}

				fc.setIdProvider(0);
				result.add(fc);
			}

		} catch (JSONException e) {
			result = null;
		} finally {
			try {
				in.close();
			} catch (Exception ex2) {
			}
			try {
				urlConnection.disconnect();
			} catch (Exception ex2) {
			}
		}

		return result;

	}


	/**
	 * URLEncoder uses form encoding, so a space becomes + and @ becomes %40; null yields an empty
	 * parameter. The declared IOException covers UnsupportedEncodingException, which is its
	 * subclass.
	 */
	private static String encodeParam(String value) throws IOException {
		return value == null ? "" : URLEncoder.encode(value, "UTF-8");
	}

	/**
	 * Only the first array element sets the code, while each element contributes a capitalized
	 * description; later new descriptions are appended after " / ". An empty array leaves the
	 * description empty.
	 */
	private WeatherDescription parseWeather(JSONArray json, WeatherLocation loc) {
		WeatherDescription weather = new WeatherDescription();
		String weatherDesc = "";
		// loop for get weatherCode and weatherDesc
		// example :
		//   "weather": [
		//     {
		//       "id": 802,
		//       "main": "Clouds",
		//       "description": "scattered clouds",
		//       "icon": "03n"
		//     }
		// - if there is more than 1 weather element - chain them: Rain / Thunderstorm
		// - if none - should return ""
		String weatherDescTemp = "";
		List weatherDescArr = new ArrayList();
		try {
			for (int w = 0; w < json.length(); w++) {
				JSONObject jow = json.getJSONObject(w);
				if (w == 0) {
					weather.setCode(jow.getInt("id"));
				}

				// get weather description
				if ("pt".equals(loc.getLanguage())) {
					weatherDescTemp = jow.getString("description")
							.replace("nuvens quebrados", "Nuvens quebradas");
				} else if ("fr".equals(loc.getLanguage())) {
					switch (weather.getCode()) {
					case 800:
						weatherDescTemp = "Ciel dégagé"; // Clear sky
						break;
					case 801:
						weatherDescTemp = "Peu nuageux"; // Few clouds
						break;
					case 802:
						weatherDescTemp = "Partiellement nuageux"; // Scattered
																   // clouds
						break;
					default:
						weatherDescTemp = jow.getString("description");
						break;
					}

				} else {
					weatherDescTemp = jow.getString("description");
				}

				weatherDescTemp = StringUtils.capitalizeWords(weatherDescTemp); // make words capitalized

				// more than 1 weather element - chain them: Rain / Thunderstorm
				if ((w > 0)
						&& !weatherDescArr.contains(weatherDescTemp
								.toLowerCase(Locale.US))) {
					weatherDesc += " / " + weatherDescTemp;
				} else {
					weatherDesc = weatherDescTemp;
				}
				// Descriptions are recorded in lower case with Locale.US, so later matches ignore
				// case and do not depend on the device locale.
				weatherDescArr.add(weatherDescTemp.toLowerCase(Locale.US));

			}
		} catch (Exception ex) {
			// A parse error zeroes the code but keeps the description built so far.
			weather.setCode(0);
		}
		// description is limited in length
		weather.setDescription(weatherDesc.length() > 200 ? weatherDesc.substring(0, 199) : weatherDesc);
		// A description longer than 200 characters has been cut to its first 199; one of 200 or
		// fewer passes unchanged.
		return weather;
	}

	// switches between rain and shower codes depending on cloud cover
	private int adjustWeatherCode(int weatherCode, int cloudcover) {
		// Cover above 75 maps 520 to 523 down to 500 to 503, and cover of 75 or less maps 500 to
		// 503 up to 520 to 523; e.g. 501 at 60 becomes 521, and 501 at 80 stays 501. Other codes
		// pass through unchanged.
		int wc = weatherCode;
		if (cloudcover > 75) {
			switch (weatherCode) {
			case 520:
				wc = 500;
				break;
			case 521:
				wc = 501;
				break;
			case 522:
				wc = 502;
				break;
			case 523:
				wc = 503;
				break;
			default:
				break;
			}
		} else { // dealing with: <=75
			switch (weatherCode) {
			case 500:
				wc = 520;
				break;
			case 501:
				wc = 521;
				break;
			case 502:
				wc = 522;
				break;
			case 503:
				wc = 523;
				break;
			default:
				break;
			}
		}
		return wc;
	}

}
