/*
 * Collects the app's weather helpers. Some are pure calculations: apparent temperature from wind
 * chill or heat index, 16-point compass naming, and the moon-phase and condition drawables. The
 * rest read and refresh cached current-condition, forecast, astronomy, timezone and location rows
 * through BasicCrudHelper and QueryParams. Several refresh methods first run a query that decides
 * whether a fetch is needed, either a recent stamp on the locations row or an existing astronomy
 * row, then delete old rows, insert the fetched ones and stamp the location. loadWeatherData
 * assembles a WeatherConditions purely from those cached tables and hands the moon-time pairing to
 * loadAstronomy. Timestamps are written and compared as 'yyyy-MM-dd HH:mm:ss' or 'yyyy-MM-dd'
 * strings, whose fixed width lets the SQL order them correctly as text.
 */
package com.ralmeto.android.weatherfree.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ralmeto.android.weatherfree.R;
import com.ralmeto.android.weatherfree.database.Astronomy;
import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Location;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.database.User;
import com.ralmeto.android.weatherfree.database.WeatherCurrentCondition;
import com.ralmeto.android.weatherfree.database.WeatherForecastCondition;
import com.ralmeto.android.weatherfree.database.WeatherForecastConditionHourly;
import com.ralmeto.android.weatherfree.model.DayItem;
import com.ralmeto.android.weatherfree.model.TitledCount;
import com.ralmeto.android.weatherfree.model.WeatherConditions;
import com.ralmeto.android.weatherfree.model.WeatherLocation;
import com.ralmeto.android.weatherfree.model.WidgetStyle;
import com.ralmeto.android.weatherfree.parser.WeatherDataProvider;
import com.ralmeto.android.weatherfree.parser.YrForecastService;
import com.ralmeto.android.weatherfree.provider.WeatherDataFetcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class WeatherUtils {

    static Logger LOG = new Logger("WeatherUtils");

    /**
     * Returns an apparent temperature, or the sentinel -1000 when no formula applies; t is treated
     * as Fahrenheit because it is passed to fahrenheitToCelsius. The wind-chill range (t strictly
     * between -50 and 50) and the heat-index range (t of 70 or more) never overlap, so at most one
     * candidate is real and testing wind chill first decides nothing by priority. Worked case:
     * t=30, v=10, h=50 gives a wind chill near 21.2 and no heat index, so 21.2 goes on to the
     * spread check. For t from 50 to 69 both helpers return -1000, and so does this method.
     */
    public static double feelsLike(int t, int v, int h) {
        double ta = -1000;
        double wc = windChill(t, v);
        double hi = heatIndex(t, h);

        // -1000 is the shared "not applicable" value of both helpers, and comparing doubles with
        // != is exact here because the helpers return that literal unchanged rather than a
        // computed value.
        if (wc != -1000) {
            ta = wc;
        } else {
            ta = hi;
        }

        // Rejects a result lying 10 or more degrees from the real temperature in either direction.
        // Both values are converted first, so the limit applies to the converted difference and
        // not to raw Fahrenheit. A rejected result returns the same sentinel as an out-of-range
        // input, so callers cannot tell the two cases apart.
        if (ta != -1000) {
            double c = UnitConverter.fahrenheitToCelsius(t);
            double tac = UnitConverter.fahrenheitToCelsius(ta);
            double d = c - tac;
            if (d >= 10 || d <= -10) {
                ta = -1000;
            }
        }

        return ta;
    }

    /**
     * Wind-chill regression in its common Fahrenheit form, where the 0.16 exponent on the wind
     * speed shapes the curve. Inputs at or beyond either bound (t ≤ -50, t ≥ 50, v ≤ 3, v ≥ 110)
     * give -1000, so a light wind of 3 or less never lowers the felt temperature here. The bounds
     * are exclusive: t = 49 and v = 4 are still computed.
     */
    private static double windChill(int t, int v) {
        if (t <= -50 || t >= 50 || v <= 3 || v >= 110) {
            return -1000;
        }
        // Worked: t=30, v=10 → 35.74 + 18.645 + (12.825 − 35.75) × 10^0.16 ≈ 35.74 + 18.645 −
        // 33.14 ≈ 21.25. The result stays a double and is not rounded before the spread check in
        // feelsLike.
        double wc = 35.74 + 0.6215 * t + (0.4275 * t - 35.75) * Math.pow(v, 0.16);

        return wc;
    }

    /**
     * Returns -1000 when humidity is outside 0..100 or t is below 70. Otherwise it evaluates a
     * sixteen-term polynomial covering every product t^i·h^j with i and j from 0 to 3. Both bounds
     * are inclusive, so h of 0 or 100 and t of exactly 70 still reach the polynomial. No upper
     * limit on t is checked, so very high inputs go through the same formula.
     */
    private static double heatIndex(int t, int h) {
        if (h < 0 || h > 100 || t < 70) {
            return -1000;
        } else {
            // Each term begins with a double coefficient and Java evaluates left to right, so the
            // int inputs are promoted at the first multiplication. Large products such as t³·h³
            // therefore cannot overflow int, even at t = 130 and h = 100.
            double HI = 16.923
                    + 0.185212 * t
                    + 5.37941 * h
                    - 0.100254 * t * h
                    + 0.009416850000000001 * t * t
                    + 0.00728898 * h * h
                    + 0.00034537200000000004 * t * t * h
                    - 0.0008149710000000001 * t * h * h
                    + 1.0210200000000001e-05 * t * t * h * h
                    - 3.8646e-05 * t * t * t
                    + 2.9158300000000005e-05 * h * h * h
                    + 1.42721e-06 * t * t * t * h
                    + 1.97483e-07 * t * h * h * h
                    - 2.18429e-08 * t * t * t * h * h
                    + 8.432959999999999e-10 * t * t * h * h * h
                    - 4.81975e-11 * t * t * t * h * h * h;
            return HI;
        }
    }

    /**
     * Maps a phase number to one of 29 moon drawables. Values 2 through 29 select the drawable
     * with the same suffix. The value 1 and every value outside 2..29 (0, 30, negatives) have no
     * case, fall through the switch and keep the moon_1 default assigned before it.
     */
    public static int getMoonPhaseIcon(int moon) {
        int moonResource = R.drawable.moon_1;
        switch (moon) {
            case 2:
                moonResource = R.drawable.moon_2;
                break;
            case 3:
                moonResource = R.drawable.moon_3;
                break;
            case 4:
                moonResource = R.drawable.moon_4;
                break;
            case 5:
                moonResource = R.drawable.moon_5;
                break;
            case 6:
                moonResource = R.drawable.moon_6;
                break;
            case 7:
                moonResource = R.drawable.moon_7;
                break;
            case 8:
                moonResource = R.drawable.moon_8;
                break;
            case 9:
                moonResource = R.drawable.moon_9;
                break;
            case 10:
                moonResource = R.drawable.moon_10;
                break;
            case 11:
                moonResource = R.drawable.moon_11;
                break;
            case 12:
                moonResource = R.drawable.moon_12;
                break;
            case 13:
                moonResource = R.drawable.moon_13;
                break;
            case 14:
                moonResource = R.drawable.moon_14;
                break;
            case 15:
                moonResource = R.drawable.moon_15;
                break;
            case 16:
                moonResource = R.drawable.moon_16;
                break;
            case 17:
                moonResource = R.drawable.moon_17;
                break;
            case 18:
                moonResource = R.drawable.moon_18;
                break;
            case 19:
                moonResource = R.drawable.moon_19;
                break;
            case 20:
                moonResource = R.drawable.moon_20;
                break;
            case 21:
                moonResource = R.drawable.moon_21;
                break;
            case 22:
                moonResource = R.drawable.moon_22;
                break;
            case 23:
                moonResource = R.drawable.moon_23;
                break;
            case 24:
                moonResource = R.drawable.moon_24;
                break;
            case 25:
                moonResource = R.drawable.moon_25;
                break;
            case 26:
                moonResource = R.drawable.moon_26;
                break;
            case 27:
                moonResource = R.drawable.moon_27;
                break;
            case 28:
                moonResource = R.drawable.moon_28;
                break;
            case 29:
                moonResource = R.drawable.moon_29;
                break;
        }
        return moonResource;
    }

    private static final String TAG = "WeatherUtils";


    /**
     * Turns a provider condition into display resources: a small icon, the matching 64-suffixed
     * icon, a background and, in the second code family, a text resource. getSortOrder() selects
     * the code family, getStyleId() the condition code, and isEnabled() the variant. For the
     * second family's codes from 113 upward, a substring of getName() chooses the variant instead.
     * Both switches end in a default, so the empty WidgetStyle created first is always replaced
     * before the return.
     */
    public static WidgetStyle getConditionIcon(WidgetStyle weatherCondition) {
        WidgetStyle fwc = new WidgetStyle();
        // Read up front but used only by the cases from 113 upward. Those cases call contains on
        // it directly, so a null name there throws NullPointerException, while every other code
        // never touches it.
        String iconCode = weatherCondition.getName();

        // Sort order 0 uses the three-argument WidgetStyle constructor (icon, 64 icon, background)
        // with no text resource. Any other sort order, including a negative one, takes the second
        // switch and the four-argument form that adds a string resource.
        if (weatherCondition.getSortOrder() == 0) { // OWM

            // The drawables group the codes by hundreds: 2xx thunderstorm symbols, 3xx drizzle,
            // 5xx rain, 6xx snow and sleet, 7xx fog, sand, wind and tornado, 80x sky and cloud,
            // and 9xx storm, cold, heat, hail and wind. In this family isEnabled() true picks
            // resources whose names carry night and false the day ones. Many codes share the same
            // pair.
            switch (weatherCondition.getStyleId()) {


                // For every 2xx thunder code the icon is identical in both variants; only the
                // background switches from background_grey to background_grey_night.
                case 200:  // thunderstorm with light rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_light_rain, R.drawable.symbol_thunderstorm_light_rain_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_light_rain, R.drawable.symbol_thunderstorm_light_rain_64, R.drawable.background_grey_night);
                    }
                    break;

                case 201:  // thunderstorm with rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_rain, R.drawable.symbol_thunderstorm_rain_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_rain, R.drawable.symbol_thunderstorm_rain_64, R.drawable.background_grey_night);
                    }
                    break;

                case 202:  // thunderstorm with heavy rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_heavy_rain, R.drawable.symbol_thunderstorm_heavy_rain_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_heavy_rain, R.drawable.symbol_thunderstorm_heavy_rain_64, R.drawable.background_grey_night);
                    }
                    break;

                case 210:  // light thunderstorm
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_light, R.drawable.symbol_thunderstorm_light_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_light, R.drawable.symbol_thunderstorm_light_64, R.drawable.background_grey_night);
                    }
                    break;

                case 211:  // thunderstorm
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm, R.drawable.symbol_thunderstorm_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm, R.drawable.symbol_thunderstorm_64, R.drawable.background_grey_night);
                    }
                    break;

                case 212:  // heavy thunderstorm
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_heavy, R.drawable.symbol_thunderstorm_heavy_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_heavy, R.drawable.symbol_thunderstorm_heavy_64, R.drawable.background_grey_night);
                    }
                    break;

                // Shares every resource with 210, so changing one of the two light-thunderstorm
                // mappings without the other makes them diverge.
                case 221:  // light thunderstorm
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_light, R.drawable.symbol_thunderstorm_light_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_light, R.drawable.symbol_thunderstorm_light_64, R.drawable.background_grey_night);
                    }
                    break;

                // The three 23x codes mirror the 20x rain trio with drizzle icons in light, plain
                // and heavy steps, on the same grey backgrounds.
                case 230:  // thunderstorm with light drizzle
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_light_drizzle, R.drawable.symbol_thunderstorm_light_drizzle_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_light_drizzle, R.drawable.symbol_thunderstorm_light_drizzle_64, R.drawable.background_grey_night);
                    }
                    break;

                case 231:  // thunderstorm with drizzle
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_drizzle, R.drawable.symbol_thunderstorm_drizzle_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_drizzle, R.drawable.symbol_thunderstorm_drizzle_64, R.drawable.background_grey_night);
                    }
                    break;

                case 232:  // thunderstorm with heavy drizzle
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_heavy_drizzle, R.drawable.symbol_thunderstorm_heavy_drizzle_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_heavy_drizzle, R.drawable.symbol_thunderstorm_heavy_drizzle_64, R.drawable.background_grey_night);
                    }
                    break;

                // Drizzle codes 300 to 321 use the grey and grey-night background pair of the
                // thunder codes, again with one icon for both variants.
                case 300:  // light intensity drizzle
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_intensity_drizzle, R.drawable.symbol_light_intensity_drizzle_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_intensity_drizzle, R.drawable.symbol_light_intensity_drizzle_64, R.drawable.background_grey_night);
                    }
                    break;

                case 301:  // drizzle
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_drizzle, R.drawable.symbol_drizzle_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_drizzle, R.drawable.symbol_drizzle_64, R.drawable.background_grey_night);
                    }
                    break;

                case 302:  // heavy intensity drizzle
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_intensity_drizzle, R.drawable.symbol_heavy_intensity_drizzle_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_intensity_drizzle, R.drawable.symbol_heavy_intensity_drizzle_64, R.drawable.background_grey_night);
                    }
                    break;

                case 310:  // light intensity drizzle rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_intensity_drizzle_rain, R.drawable.symbol_light_intensity_drizzle_rain_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_intensity_drizzle_rain, R.drawable.symbol_light_intensity_drizzle_rain_64, R.drawable.background_grey_night);
                    }
                    break;

                case 311:   // drizzle rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_drizzle_rain, R.drawable.symbol_drizzle_rain_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_drizzle_rain, R.drawable.symbol_drizzle_rain_64, R.drawable.background_grey_night);
                    }
                    break;

                case 312:  // heavy intensity drizzle rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_intensity_drizzle_rain, R.drawable.symbol_heavy_intensity_drizzle_rain_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_intensity_drizzle_rain, R.drawable.symbol_heavy_intensity_drizzle_rain_64, R.drawable.background_grey_night);
                    }
                    break;

                // 313 repeats the resources of 311 exactly, and 314 those of 312.
                case 313:   // drizzle rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_drizzle_rain, R.drawable.symbol_drizzle_rain_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_drizzle_rain, R.drawable.symbol_drizzle_rain_64, R.drawable.background_grey_night);
                    }
                    break;

                case 314:   // heavy intensity drizzle rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_intensity_drizzle_rain, R.drawable.symbol_heavy_intensity_drizzle_rain_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_intensity_drizzle_rain, R.drawable.symbol_heavy_intensity_drizzle_rain_64, R.drawable.background_grey_night);
                    }
                    break;

                // 321 reuses the heavy-intensity drizzle icon of 302 rather than a drizzle-rain
                // icon.
                case 321:   // heavy intensity drizzle
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_intensity_drizzle, R.drawable.symbol_heavy_intensity_drizzle_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_intensity_drizzle, R.drawable.symbol_heavy_intensity_drizzle_64, R.drawable.background_grey_night);
                    }
                    break;

                // Plain rain codes 500 to 511 use cloudy icons on grey backgrounds with no night
                // icon. 503 and 504 both map to the extreme-rain icon.
                case 500:   // light rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_rain, R.drawable.symbol_cloudy_light_rain_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_rain, R.drawable.symbol_cloudy_light_rain_64, R.drawable.background_grey_night);
                    }
                    break;

                case 501:   // moderate rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_rain, R.drawable.symbol_cloudy_moderate_rain_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_rain, R.drawable.symbol_cloudy_moderate_rain_64, R.drawable.background_grey_night);
                    }
                    break;

                case 502:   // heavy intensity rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_rain, R.drawable.symbol_cloudy_heavy_rain_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_rain, R.drawable.symbol_cloudy_heavy_rain_64, R.drawable.background_grey_night);
                    }
                    break;

                case 503:   // very heavy rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_extreme_rain, R.drawable.symbol_extreme_rain_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_extreme_rain, R.drawable.symbol_extreme_rain_64, R.drawable.background_grey_night);
                    }
                    break;

                case 504:   // extreme rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_extreme_rain, R.drawable.symbol_extreme_rain_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_extreme_rain, R.drawable.symbol_extreme_rain_64, R.drawable.background_grey_night);
                    }
                    break;

                // Freezing rain keeps the single-icon, grey-background scheme of the other 50x
                // codes.
                case 511:   // freezing rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_freezing_rain, R.drawable.symbol_freezing_rain_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_freezing_rain, R.drawable.symbol_freezing_rain_64, R.drawable.background_grey_night);
                    }
                    break;

                // The shower codes 520 to 531 are the first in this family whose night variant
                // also swaps the icon for a _night drawable, paired with background_clear_night.
                // By day they use background_grey_blue rather than plain grey.
                case 520:  // light intensity shower rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_rain_showers, R.drawable.symbol_light_rain_showers_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_rain_showers_night, R.drawable.symbol_light_rain_showers_night_64, R.drawable.background_clear_night);
                    }
                    break;

                case 521:   // shower rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_moderate_rain, R.drawable.symbol_moderate_rain_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_moderate_rain_night, R.drawable.symbol_moderate_rain_night_64, R.drawable.background_clear_night);
                    }
                    break;

                case 522:  // heavy intensity shower rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_rain, R.drawable.symbol_heavy_rain_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_rain_night, R.drawable.symbol_heavy_rain_night_64, R.drawable.background_clear_night);
                    }
                    break;

                case 523:  // very heavy shower rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_very_heavy_rain, R.drawable.symbol_very_heavy_rain_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_very_heavy_rain_night, R.drawable.symbol_very_heavy_rain_night_64, R.drawable.background_clear_night);
                    }
                    break;

                // 531 repeats the resources of 521.
                case 531:   // shower rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_moderate_rain, R.drawable.symbol_moderate_rain_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_moderate_rain_night, R.drawable.symbol_moderate_rain_night_64, R.drawable.background_clear_night);
                    }
                    break;

                // Snow codes 600 to 602 map to cloudy light, moderate and heavy snow icons; 620 to
                // 622 below repeat the same three in the same order.
                case 600:   // light snow 
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_snow, R.drawable.symbol_cloudy_light_snow_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_snow, R.drawable.symbol_cloudy_light_snow_64, R.drawable.background_grey_night);
                    }
                    break;

                case 601:   // snow
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_snow, R.drawable.symbol_cloudy_moderate_snow_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_snow, R.drawable.symbol_cloudy_moderate_snow_64, R.drawable.background_grey_night);
                    }
                    break;

                case 602:   // heavy intensité
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_snow, R.drawable.symbol_cloudy_heavy_snow_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_snow, R.drawable.symbol_cloudy_heavy_snow_64, R.drawable.background_grey_night);
                    }
                    break;

                // 611, 612, 615 and 616 all collapse to the single cloudy-sleet icon with grey
                // backgrounds, so sleet and mixed rain-and-snow look alike.
                case 611:   // sleet
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.drawable.background_grey_night);
                    }
                    break;

                case 612:   // shower sleet
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.drawable.background_grey_night);
                    }
                    break;

                case 615:   // light rain and snow
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.drawable.background_grey_night);
                    }
                    break;

                case 616:   // rain and snow
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.drawable.background_grey_night);
                    }
                    break;

                case 620:   // light shower snow 
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_snow, R.drawable.symbol_cloudy_light_snow_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_snow, R.drawable.symbol_cloudy_light_snow_64, R.drawable.background_grey_night);
                    }
                    break;

                case 621:   // shower snow
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_snow, R.drawable.symbol_cloudy_moderate_snow_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_snow, R.drawable.symbol_cloudy_moderate_snow_64, R.drawable.background_grey_night);
                    }
                    break;

                case 622:   // heavy shower snow
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_snow, R.drawable.symbol_cloudy_heavy_snow_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_snow, R.drawable.symbol_cloudy_heavy_snow_64, R.drawable.background_grey_night);
                    }
                    break;

                // 701 is the only fog code whose day background is background_clear_grey, and its
                // night one background_clear_night. 711, 721 and 741 use the plain grey pair.
                case 701:   // mist
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_fog, R.drawable.symbol_fog_64, R.drawable.background_clear_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_fog, R.drawable.symbol_fog_64, R.drawable.background_clear_night);
                    }
                    break;

                case 711:   // smoke
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_fog, R.drawable.symbol_fog_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_fog, R.drawable.symbol_fog_64, R.drawable.background_grey_night);
                    }
                    break;

                case 721:   // haze
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_fog, R.drawable.symbol_fog_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_fog, R.drawable.symbol_fog_64, R.drawable.background_grey_night);
                    }
                    break;

                // 731, 751, 761 and 762 share the sand icon on grey backgrounds.
                case 731:   // sand/dust whirls
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_sand, R.drawable.symbol_sand_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_sand, R.drawable.symbol_sand_64, R.drawable.background_grey_night);
                    }
                    break;

                case 741:   // fog
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_fog, R.drawable.symbol_fog_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_fog, R.drawable.symbol_fog_64, R.drawable.background_grey_night);
                    }
                    break;

                case 751:   // sand
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_sand, R.drawable.symbol_sand_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_sand, R.drawable.symbol_sand_64, R.drawable.background_grey_night);
                    }
                    break;

                case 761:   // dust
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_sand, R.drawable.symbol_sand_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_sand, R.drawable.symbol_sand_64, R.drawable.background_grey_night);
                    }
                    break;

                case 762:   // volcanic ash
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_sand, R.drawable.symbol_sand_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_sand, R.drawable.symbol_sand_64, R.drawable.background_grey_night);
                    }
                    break;

                // 771 uses the full wind icon with the blue-grey day and clear-night backgrounds
                // that the wind codes 905 and 957 to 959 also use.
                case 771:   // squalls
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_windy, R.drawable.symbol_windy_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_windy, R.drawable.symbol_windy_64, R.drawable.background_clear_night);
                    }
                    break;

                // 781 and 900 map to identical tornado resources.
                case 781:   // tornado
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_tornado, R.drawable.symbol_tornado_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_tornado, R.drawable.symbol_tornado_64, R.drawable.background_grey_night);
                    }
                    break;

                // Sky codes 800 to 802 switch both icon and background between variants and use
                // clear backgrounds by day (802 uses clear_grey). 803 and 804 keep one icon and
                // change only the background.
                case 800:   // sky is clear
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky, R.drawable.symbol_clear_sky_64, R.drawable.background_clear);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_night2, R.drawable.symbol_clear_sky_night2_64, R.drawable.background_clear_night);
                    }
                    break;
                case 801:   // few clouds
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_light_cloud, R.drawable.symbol_clear_sky_light_cloud_64, R.drawable.background_clear);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_light_cloud_night, R.drawable.symbol_clear_sky_light_cloud_night_64, R.drawable.background_clear_night);
                    }
                    break;
                case 802:   // scattered clouds
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_intervals, R.drawable.symbol_clear_sky_intervals_64, R.drawable.background_clear_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_intervals_night, R.drawable.symbol_clear_sky_intervals_night_64, R.drawable.background_clear_night);
                    }
                    break;
                // 803 pairs the white-cloud icon with blue-grey by day, and 804 pairs the dark
                // low-cloud icon with plain grey.
                case 803:   // broken clouds
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_white_cloud, R.drawable.symbol_white_cloud_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_white_cloud, R.drawable.symbol_white_cloud_64, R.drawable.background_grey_night);
                    }
                    break;
                case 804:   // overcast clouds
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_black_low_cloud, R.drawable.symbol_black_low_cloud_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_black_low_cloud, R.drawable.symbol_black_low_cloud_64, R.drawable.background_grey_night);
                    }
                    break;

                case 900:   // tornado
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_tornado, R.drawable.symbol_tornado_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_tornado, R.drawable.symbol_tornado_64, R.drawable.background_grey_night);
                    }
                    break;

                // 901, 902 and 960 to 962 all share the tropical-storm icon on grey backgrounds.
                case 901:   // tropical storm
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_tropical_storm, R.drawable.symbol_tropical_storm_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_tropical_storm, R.drawable.symbol_tropical_storm_64, R.drawable.background_grey_night);
                    }
                    break;

                case 902:   // hurricane
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_tropical_storm, R.drawable.symbol_tropical_storm_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_tropical_storm, R.drawable.symbol_tropical_storm_64, R.drawable.background_grey_night);
                    }
                    break;

                // 903 and 904 are the only 9xx codes on background_clear_grey by day.
                case 903:   // cold
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cold, R.drawable.symbol_cold_64, R.drawable.background_clear_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cold, R.drawable.symbol_cold_64, R.drawable.background_clear_night);
                    }
                    break;

                case 904:   // hot
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_hot, R.drawable.symbol_hot_64, R.drawable.background_clear_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_hot, R.drawable.symbol_hot_64, R.drawable.background_clear_night);
                    }
                    break;

                case 905:   // windy
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_windy, R.drawable.symbol_windy_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_windy, R.drawable.symbol_windy_64, R.drawable.background_clear_night);
                    }
                    break;

                case 906:   // hail
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_hail, R.drawable.symbol_hail_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_hail, R.drawable.symbol_hail_64, R.drawable.background_grey_night);
                    }
                    break;

                // 950 and 951 pass 0 for both icon ids, so the style carries only a background, as
                // the default case does.
                case 950:   // setting
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(0, 0, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(0, 0, R.drawable.background_clear_night);
                    }
                    break;

                case 951:   // calm
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(0, 0, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(0, 0, R.drawable.background_clear_night);
                    }
                    break;

                // 952 through 956 share the light-wind icon, and 957 through 959 switch to the
                // full wind icon. All of them keep the blue-grey day and clear-night backgrounds.
                case 952:   // light breeze
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_windy, R.drawable.symbol_light_windy_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_windy, R.drawable.symbol_light_windy_64, R.drawable.background_clear_night);
                    }
                    break;

                case 953:   // gentle breeze
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_windy, R.drawable.symbol_light_windy_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_windy, R.drawable.symbol_light_windy_64, R.drawable.background_clear_night);
                    }
                    break;

                case 954:   // moderate breeze
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_windy, R.drawable.symbol_light_windy_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_windy, R.drawable.symbol_light_windy_64, R.drawable.background_clear_night);
                    }
                    break;

                case 955:   // fresh breeze
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_windy, R.drawable.symbol_light_windy_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_windy, R.drawable.symbol_light_windy_64, R.drawable.background_clear_night);
                    }
                    break;

                case 956:   // strong breeze
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_windy, R.drawable.symbol_light_windy_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_windy, R.drawable.symbol_light_windy_64, R.drawable.background_clear_night);
                    }
                    break;

                case 957:   // high wind
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_windy, R.drawable.symbol_windy_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_windy, R.drawable.symbol_windy_64, R.drawable.background_clear_night);
                    }
                    break;

                case 958:   // gale
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_windy, R.drawable.symbol_windy_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_windy, R.drawable.symbol_windy_64, R.drawable.background_clear_night);
                    }
                    break;

                case 959:   // severe gale
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_windy, R.drawable.symbol_windy_64, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_windy, R.drawable.symbol_windy_64, R.drawable.background_clear_night);
                    }
                    break;

                case 960:   // storm
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_tropical_storm, R.drawable.symbol_tropical_storm_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_tropical_storm, R.drawable.symbol_tropical_storm_64, R.drawable.background_grey_night);
                    }
                    break;

                case 961:   // violent storm
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_tropical_storm, R.drawable.symbol_tropical_storm_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_tropical_storm, R.drawable.symbol_tropical_storm_64, R.drawable.background_grey_night);
                    }
                    break;

                case 962:   // hurricane
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_tropical_storm, R.drawable.symbol_tropical_storm_64, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_tropical_storm, R.drawable.symbol_tropical_storm_64, R.drawable.background_grey_night);
                    }
                    break;

                // Any code without a case, including 0 and the gaps between groups, gets icon ids
                // of 0 and a grey background. The variant flag is still honoured.
                default:  /// Non défini
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(0, 0, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(0, 0, R.drawable.background_grey_night);
                    }
                    break;
            }


        } else {

            // Codes 0 to 50 choose day or night from isEnabled() as the first family does. The
            // codes from 113 upward decide from getName() instead. Every style here also carries a
            // string resource as its third argument, and that text can differ between variants.
            switch (weatherCondition.getStyleId()) {

                // Code 0 is an ordinary mapping to cloudy light rain with text condition_296, not
                // a fallback. Unmapped codes reach the default at the end instead.
                case 0:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_rain, R.drawable.symbol_cloudy_light_rain_64, R.string.condition_296, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_rain, R.drawable.symbol_cloudy_light_rain_64, R.string.condition_296, R.drawable.background_grey_night);
                    }
                    break;

                // The text differs by variant here: the day style uses condition_113 and the night
                // style condition_clear_sky. Code 16 below repeats this mapping exactly.
                case 1: // Clear/Sunny
                    if (!weatherCondition.isEnabled()) {

                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky, R.drawable.symbol_clear_sky_64, R.string.condition_113, R.drawable.background_clear);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_night2, R.drawable.symbol_clear_sky_night2_64, R.string.condition_clear_sky, R.drawable.background_clear_night);
                    }
                    break;

                case 2:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_light_cloud, R.drawable.symbol_clear_sky_light_cloud_64, R.string.condition_light_cloud, R.drawable.background_clear);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_light_cloud_night, R.drawable.symbol_clear_sky_light_cloud_night_64, R.string.condition_light_cloud, R.drawable.background_clear_night);
                    }
                    break;

                // Same icons and text as code 17. The night background differs, though:
                // background_clear_night here and background_grey_night for 17.
                case 3:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_intervals, R.drawable.symbol_clear_sky_intervals_64, R.string.condition_116, R.drawable.background_clear_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_intervals_night, R.drawable.symbol_clear_sky_intervals_night_64, R.string.condition_116, R.drawable.background_clear_night);
                    }
                    break;

                case 4: // Overcast
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_black_low_cloud, R.drawable.symbol_black_low_cloud_64, R.string.condition_122, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_black_low_cloud, R.drawable.symbol_black_low_cloud_64, R.string.condition_122, R.drawable.background_grey_night);
                    }
                    break;

                // Codes 5 and 18 map to identical light-rain-shower resources.
                case 5:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_rain_showers, R.drawable.symbol_light_rain_showers_64, R.string.condition_353, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_rain_showers_night, R.drawable.symbol_light_rain_showers_night_64, R.string.condition_353, R.drawable.background_clear_night);
                    }
                    break;

                case 6:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_rain_showers, R.drawable.symbol_thundery_rain_showers_64, R.string.condition_386, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_rain_showers_night, R.drawable.symbol_thundery_rain_showers_night_64, R.string.condition_386, R.drawable.background_clear_night);
                    }
                    break;

                case 7:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_sleet_showers, R.drawable.symbol_sleet_showers_64, R.string.condition_sleet_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_sleet_showers_night, R.drawable.symbol_sleet_showers_night_64, R.string.condition_sleet_sun, R.drawable.background_clear_night);
                    }
                    break;

                case 8:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_snow_showers, R.drawable.symbol_light_snow_showers_64, R.string.condition_snow_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_snow_showers_night, R.drawable.symbol_light_snow_showers_night_64, R.string.condition_snow_sun, R.drawable.background_clear_night);
                    }
                    break;

                case 9: // Moderate rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_rain, R.drawable.symbol_cloudy_moderate_rain_64, R.string.condition_302, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_rain, R.drawable.symbol_cloudy_moderate_rain_64, R.string.condition_302, R.drawable.background_grey_night);
                    }
                    break;

                case 10: // Heavy rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_rain, R.drawable.symbol_cloudy_heavy_rain_64, R.string.condition_356, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_rain, R.drawable.symbol_cloudy_heavy_rain_64, R.string.condition_356, R.drawable.background_grey_night);
                    }
                    break;

                // Codes 11 and 22 map to identical thunder-rain resources, so the light and plain
                // thunderstorm codes render the same.
                case 11: // Thunderstorm
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_rain, R.drawable.symbol_thunders_rain_64, R.string.condition_389, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_rain, R.drawable.symbol_thunders_rain_64, R.string.condition_389, R.drawable.background_grey_night);
                    }
                    break;

                case 12: // Sleet
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_sleet, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_sleet, R.drawable.background_grey_night);
                    }
                    break;

                case 13: // Snow
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_snow, R.drawable.symbol_cloudy_moderate_snow_64, R.string.condition_332, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_snow, R.drawable.symbol_cloudy_moderate_snow_64, R.string.condition_332, R.drawable.background_grey_night);
                    }
                    break;

                case 14: // Thundersnow
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_snow, R.drawable.symbol_thunders_snow_64, R.string.condition_snow_thunder, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_snow, R.drawable.symbol_thunders_snow_64, R.string.condition_snow_thunder, R.drawable.background_grey_night);
                    }
                    break;

                case 15: // Fog
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_fog, R.drawable.symbol_fog_64, R.string.condition_248, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_fog, R.drawable.symbol_fog_64, R.string.condition_248, R.drawable.background_grey_night);
                    }
                    break;

                case 16: // Clear/Sunny
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky, R.drawable.symbol_clear_sky_64, R.string.condition_113, R.drawable.background_clear);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_night2, R.drawable.symbol_clear_sky_night2_64, R.string.condition_clear_sky, R.drawable.background_clear_night);
                    }
                    break;

                case 17: // Partly cloudy
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_intervals, R.drawable.symbol_clear_sky_intervals_64, R.string.condition_116, R.drawable.background_clear_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_intervals_night, R.drawable.symbol_clear_sky_intervals_night_64, R.string.condition_116, R.drawable.background_grey_night);
                    }
                    break;

                case 18: // Patchy light rain
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_rain_showers, R.drawable.symbol_light_rain_showers_64, R.string.condition_353, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_rain_showers_night, R.drawable.symbol_light_rain_showers_night_64, R.string.condition_353, R.drawable.background_clear_night);
                    }
                    break;

                case 19: // Patchy light snow
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_snow_showers, R.drawable.symbol_light_snow_showers_64, R.string.condition_371, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_snow_showers_night, R.drawable.symbol_light_snow_showers_night_64, R.string.condition_371, R.drawable.background_clear_night);
                    }
                    break;

                // Codes 20, 21 and 24 to 29 are shower-style mappings: _night icons with
                // background_clear_night for the night variant, and background_grey_blue by day.
                case 20:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_sleet_showers, R.drawable.symbol_thundery_sleet_showers_64, R.string.condition_sleet_thunder_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_sleet_showers_night, R.drawable.symbol_thundery_sleet_showers_night_64, R.string.condition_sleet_thunder_sun, R.drawable.background_clear_night);
                    }
                    break;

                case 21:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_snow_showers, R.drawable.symbol_thundery_snow_showers_64, R.string.condition_snow_thunder_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_snow_showers_night, R.drawable.symbol_thundery_snow_showers_night_64, R.string.condition_snow_thunder_sun, R.drawable.background_clear_night);
                    }
                    break;

                case 22: // Light thunderstorm
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_rain, R.drawable.symbol_thunders_rain_64, R.string.condition_389, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_rain, R.drawable.symbol_thunders_rain_64, R.string.condition_389, R.drawable.background_grey_night);
                    }
                    break;

                case 23:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_sleet, R.drawable.symbol_thunders_sleet_64, R.string.condition_sleet_thunder, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_sleet, R.drawable.symbol_thunders_sleet_64, R.string.condition_sleet_thunder, R.drawable.background_grey_night);
                    }
                    break;

                case 24:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_sun_thunder_drizzle, R.drawable.symbol_sun_thunder_drizzle_64, R.string.condition_drizzle_thunder_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_sun_thunder_drizzle_night, R.drawable.symbol_sun_thunder_drizzle_night_64, R.string.condition_drizzle_thunder_sun, R.drawable.background_clear_night);
                    }
                    break;

                case 25:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_rain_showers, R.drawable.symbol_thundery_rain_showers_64, R.string.condition_rain_thunder, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_rain_showers_night, R.drawable.symbol_thundery_rain_showers_night_64, R.string.condition_rain_thunder, R.drawable.background_clear_night);
                    }
                    break;

                case 26:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_sleet_showers, R.drawable.symbol_thundery_sleet_showers_64, R.string.condition_light_sleet_thunder_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_sleet_showers_night, R.drawable.symbol_thundery_sleet_showers_night_64, R.string.condition_light_sleet_thunder_sun, R.drawable.background_clear_night);
                    }
                    break;

                // Codes 26 and 27, and likewise 28 and 29, share their icons and differ only in
                // the light or heavy text resource.
                case 27:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_sleet_showers, R.drawable.symbol_thundery_sleet_showers_64, R.string.condition_heavy_sleet_thunder_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_sleet_showers_night, R.drawable.symbol_thundery_sleet_showers_night_64, R.string.condition_heavy_sleet_thunder_sun, R.drawable.background_clear_night);
                    }
                    break;

                case 28:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_snow_showers, R.drawable.symbol_thundery_snow_showers_64, R.string.condition_light_snow_thunder_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_snow_showers_night, R.drawable.symbol_thundery_snow_showers_night_64, R.string.condition_light_snow_thunder_sun, R.drawable.background_clear_night);
                    }
                    break;

                case 29:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_snow_showers, R.drawable.symbol_thundery_snow_showers_64, R.string.condition_heavy_snow_thunder_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_snow_showers_night, R.drawable.symbol_thundery_snow_showers_night_64, R.string.condition_heavy_snow_thunder_sun, R.drawable.background_clear_night);
                    }
                    break;

                // Codes 30 to 34 keep one icon and the grey backgrounds for both variants, like
                // the other cloudy codes. Within the pairs 31/32 and 33/34 only the text changes.
                case 30:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_drizzle, R.drawable.symbol_thunderstorm_drizzle_64, R.string.condition_drizzle_thunder, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunderstorm_drizzle, R.drawable.symbol_thunderstorm_drizzle_64, R.string.condition_drizzle_thunder, R.drawable.background_grey_night);
                    }
                    break;

                case 31:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_sleet, R.drawable.symbol_thunders_sleet_64, R.string.condition_light_sleet_thunder, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_sleet, R.drawable.symbol_thunders_sleet_64, R.string.condition_light_sleet_thunder, R.drawable.background_grey_night);
                    }
                    break;

                case 32:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_sleet, R.drawable.symbol_thunders_sleet_64, R.string.condition_heavy_sleet_thunder, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_sleet, R.drawable.symbol_thunders_sleet_64, R.string.condition_heavy_sleet_thunder, R.drawable.background_grey_night);
                    }
                    break;

                case 33:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_snow, R.drawable.symbol_thunders_snow_64, R.string.condition_light_snow_thunder, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_snow, R.drawable.symbol_thunders_snow_64, R.string.condition_light_snow_thunder, R.drawable.background_grey_night);
                    }
                    break;

                case 34:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_snow, R.drawable.symbol_thunders_snow_64, R.string.condition_heavy_snow_thunder, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_snow, R.drawable.symbol_thunders_snow_64, R.string.condition_heavy_snow_thunder, R.drawable.background_grey_night);
                    }
                    break;

                // Codes 40 to 45 are the sun-and-precipitation group, with night icons and
                // clear-night backgrounds. 42/43 and 44/45 reuse one icon per pair with different
                // text.
                case 40: // light drizzle
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_sun_drizzle, R.drawable.symbol_sun_drizzle_64, R.string.condition_drizzle_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_sun_drizzle_night, R.drawable.symbol_sun_drizzle_night_64, R.string.condition_drizzle_sun, R.drawable.background_clear_night);
                    }
                    break;

                case 41:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_moderate_rain, R.drawable.symbol_moderate_rain_64, R.string.condition_rain_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_moderate_rain_night, R.drawable.symbol_moderate_rain_night_64, R.string.condition_rain_sun, R.drawable.background_clear_night);
                    }
                    break;

                case 42:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_sleet_showers, R.drawable.symbol_sleet_showers_64, R.string.condition_light_sleet_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_sleet_showers_night, R.drawable.symbol_sleet_showers_night_64, R.string.condition_light_sleet_sun, R.drawable.background_clear_night);
                    }
                    break;

                case 43:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_sleet_showers, R.drawable.symbol_sleet_showers_64, R.string.condition_heavy_sleet_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_sleet_showers_night, R.drawable.symbol_sleet_showers_night_64, R.string.condition_heavy_sleet_sun, R.drawable.background_clear_night);
                    }
                    break;

                case 44:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_snow_showers, R.drawable.symbol_light_snow_showers_64, R.string.condition_light_snow_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_snow_showers_night, R.drawable.symbol_light_snow_showers_night_64, R.string.condition_light_snow_sun, R.drawable.background_clear_night);
                    }
                    break;

                case 45:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_snow_showers, R.drawable.symbol_light_snow_showers_64, R.string.condition_heavy_snow_sun, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_snow_showers_night, R.drawable.symbol_light_snow_showers_night_64, R.string.condition_heavy_snow_sun, R.drawable.background_clear_night);
                    }
                    break;

                // Codes 46 to 50 are cloudy precipitation mappings that change only the background
                // between variants.
                case 46:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_drizzle, R.drawable.symbol_drizzle_64, R.string.condition_drizzle, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_drizzle, R.drawable.symbol_drizzle_64, R.string.condition_drizzle, R.drawable.background_grey_night);
                    }
                    break;

                case 47:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_light_sleet, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_light_sleet, R.drawable.background_grey_night);
                    }
                    break;

                case 48:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_heavy_sleet, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_heavy_sleet, R.drawable.background_grey_night);
                    }
                    break;

                case 49:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_snow, R.drawable.symbol_cloudy_light_snow_64, R.string.condition_326, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_snow, R.drawable.symbol_cloudy_light_snow_64, R.string.condition_326, R.drawable.background_grey_night);
                    }
                    break;

                case 50:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_snow, R.drawable.symbol_cloudy_heavy_snow_64, R.string.condition_338, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_snow, R.drawable.symbol_cloudy_heavy_snow_64, R.string.condition_338, R.drawable.background_grey_night);
                    }
                    break;

                // From here on, day or night is taken from the icon name
                case 113:
                    // A name containing the sunny day icon id yields the day resources with text
                    // condition_113. Any other name yields the night icon, background_clear_night
                    // and the condition_clear_sky text, matching codes 1 and 16.
                    if (iconCode.contains("wsymbol_0001_sunny")) {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky, R.drawable.symbol_clear_sky_64, R.string.condition_113, R.drawable.background_clear);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_night2, R.drawable.symbol_clear_sky_night2_64, R.string.condition_clear_sky, R.drawable.background_clear_night);
                    }
                    break;

                // Night for 116 uses background_grey_night, matching code 17 rather than code 3.
                case 116:
                    if (iconCode.contains("wsymbol_0002_sunny_intervals")) {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_intervals, R.drawable.symbol_clear_sky_intervals_64, R.string.condition_116, R.drawable.background_clear_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_clear_sky_intervals_night, R.drawable.symbol_clear_sky_intervals_night_64, R.string.condition_116, R.drawable.background_grey_night);
                    }
                    break;

                // The white-cloud icon is kept for both outcomes; only blue-grey changes to
                // grey-night.
                case 119:
                    if (iconCode.contains("wsymbol_0003_white_cloud")) {
                        fwc = new WidgetStyle(R.drawable.symbol_white_cloud, R.drawable.symbol_white_cloud_64, R.string.condition_119, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_white_cloud, R.drawable.symbol_white_cloud_64, R.string.condition_119, R.drawable.background_grey_night);
                    }
                    break;

                // 122, 143, 248 and 260 ignore the name entirely and always return their day-style
                // grey background, whatever the time.
                case 122:
                    fwc = new WidgetStyle(R.drawable.symbol_black_low_cloud, R.drawable.symbol_black_low_cloud_64, R.string.condition_122, R.drawable.background_grey);
                    break;

                case 143:
                    fwc = new WidgetStyle(R.drawable.symbol_fog, R.drawable.symbol_fog_64, R.string.condition_143, R.drawable.background_grey);
                    break;

                // 176, 263 and 353 share the light-rain-shower resources, including the night icon
                // and clear-night background, and differ only in text.
                case 176:
                    if (iconCode.contains("wsymbol_0009_light_rain_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_rain_showers, R.drawable.symbol_light_rain_showers_64, R.string.condition_176, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_rain_showers_night, R.drawable.symbol_light_rain_showers_night_64, R.string.condition_176, R.drawable.background_clear_night);
                    }
                    break;

                // 179, 362, 365 and 374 share the sleet-shower resources and test the same
                // sleet-shower icon name.
                case 179:
                    if (iconCode.contains("wsymbol_0013_sleet_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_sleet_showers, R.drawable.symbol_sleet_showers_64, R.string.condition_179, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_sleet_showers_night, R.drawable.symbol_sleet_showers_night_64, R.string.condition_179, R.drawable.background_clear_night);
                    }
                    break;

                // For the cloudy sleet, snow and rain codes from here on, both outcomes use the
                // same icon. The substring test only swaps background_grey for
                // background_grey_night.
                case 182:
                    if (iconCode.contains("wsymbol_0021_cloudy_with_sleet")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_182, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_182, R.drawable.background_grey_night);
                    }
                    break;

                case 185:
                    if (iconCode.contains("wsymbol_0021_cloudy_with_sleet")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_185, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_185, R.drawable.background_grey_night);
                    }
                    break;

                // Thundery showers use the plain thundery icons here, while 386 below, testing the
                // same name, uses the thundery-rain-shower set.
                case 200:
                    if (iconCode.contains("wsymbol_0016_thundery_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery, R.drawable.symbol_thundery_64, R.string.condition_200, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_night, R.drawable.symbol_thundery_night_64, R.string.condition_200, R.drawable.background_clear_night);
                    }
                    break;

                // 227 and 320 use the light-snow cloud icon, 230 the heavy one.
                case 227:
                    if (iconCode.contains("wsymbol_0019_cloudy_with_light_snow")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_snow, R.drawable.symbol_cloudy_light_snow_64, R.string.condition_227, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_snow, R.drawable.symbol_cloudy_light_snow_64, R.string.condition_227, R.drawable.background_grey_night);
                    }
                    break;

                case 230:
                    if (iconCode.contains("wsymbol_0020_cloudy_with_heavy_snow")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_snow, R.drawable.symbol_cloudy_heavy_snow_64, R.string.condition_230, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_snow, R.drawable.symbol_cloudy_heavy_snow_64, R.string.condition_230, R.drawable.background_grey_night);
                    }
                    break;

                case 248:
                    fwc = new WidgetStyle(R.drawable.symbol_fog, R.drawable.symbol_fog_64, R.string.condition_248, R.drawable.background_grey);
                    break;

                // Only freezing fog uses its own icon; the other fog codes share symbol_fog.
                case 260:
                    fwc = new WidgetStyle(R.drawable.symbol_freezing_fog, R.drawable.symbol_freezing_fog_64, R.string.condition_260, R.drawable.background_grey);
                    break;

                case 263:
                    if (iconCode.contains("wsymbol_0009_light_rain_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_rain_showers, R.drawable.symbol_light_rain_showers_64, R.string.condition_263, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_rain_showers_night, R.drawable.symbol_light_rain_showers_night_64, R.string.condition_263, R.drawable.background_clear_night);
                    }
                    break;

                // 266, 293 and 296 share the cloudy light-rain icon and differ only in text.
                case 266:
                    if (iconCode.contains("wsymbol_0017_cloudy_with_light_rain")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_rain, R.drawable.symbol_cloudy_light_rain_64, R.string.condition_266, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_rain, R.drawable.symbol_cloudy_light_rain_64, R.string.condition_266, R.drawable.background_grey_night);
                    }
                    break;

                case 281:
                    if (iconCode.contains("wsymbol_0021_cloudy_with_sleet")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_281, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_281, R.drawable.background_grey_night);
                    }
                    break;

                case 284:
                    if (iconCode.contains("wsymbol_0021_cloudy_with_sleet")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_284, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_284, R.drawable.background_grey_night);
                    }
                    break;

                case 293:
                    if (iconCode.contains("wsymbol_0017_cloudy_with_light_rain")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_rain, R.drawable.symbol_cloudy_light_rain_64, R.string.condition_293, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_rain, R.drawable.symbol_cloudy_light_rain_64, R.string.condition_293, R.drawable.background_grey_night);
                    }
                    break;

                case 296:
                    if (iconCode.contains("wsymbol_0017_cloudy_with_light_rain")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_rain, R.drawable.symbol_cloudy_light_rain_64, R.string.condition_296, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_rain, R.drawable.symbol_cloudy_light_rain_64, R.string.condition_296, R.drawable.background_grey_night);
                    }
                    break;

                // 299, 305 and 356 share the heavy-rain-shower resources and test the heavy-shower
                // icon name.
                case 299:
                    if (iconCode.contains("wsymbol_0010_heavy_rain_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_rain_showers, R.drawable.symbol_heavy_rain_showers_64, R.string.condition_299, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_rain_showers_night, R.drawable.symbol_heavy_rain_showers_night_64, R.string.condition_299, R.drawable.background_clear_night);
                    }
                    break;

                // 302 tests the heavy-rain icon name but maps to the cloudy moderate-rain
                // drawable, while 308 and 359 use the cloudy heavy-rain one.
                case 302:
                    if (iconCode.contains("wsymbol_0018_cloudy_with_heavy_rain")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_rain, R.drawable.symbol_cloudy_moderate_rain_64, R.string.condition_302, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_rain, R.drawable.symbol_cloudy_moderate_rain_64, R.string.condition_302, R.drawable.background_grey_night);
                    }
                    break;

                case 305:
                    if (iconCode.contains("wsymbol_0010_heavy_rain_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_rain_showers, R.drawable.symbol_heavy_rain_showers_64, R.string.condition_305, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_rain_showers_night, R.drawable.symbol_heavy_rain_showers_night_64, R.string.condition_305, R.drawable.background_clear_night);
                    }
                    break;

                case 308:
                    if (iconCode.contains("wsymbol_0018_cloudy_with_heavy_rain")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_rain, R.drawable.symbol_cloudy_heavy_rain_64, R.string.condition_308, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_rain, R.drawable.symbol_cloudy_heavy_rain_64, R.string.condition_308, R.drawable.background_grey_night);
                    }
                    break;

                case 311:
                    if (iconCode.contains("wsymbol_0021_cloudy_with_sleet")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_311, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_311, R.drawable.background_grey_night);
                    }
                    break;

                case 314:
                    if (iconCode.contains("wsymbol_0021_cloudy_with_sleet")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_314, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_314, R.drawable.background_grey_night);
                    }
                    break;

                case 317:
                    if (iconCode.contains("wsymbol_0021_cloudy_with_sleet")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_317, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_317, R.drawable.background_grey_night);
                    }
                    break;

                case 320:
                    if (iconCode.contains("wsymbol_0019_cloudy_with_light_snow")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_snow, R.drawable.symbol_cloudy_light_snow_64, R.string.condition_320, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_light_snow, R.drawable.symbol_cloudy_light_snow_64, R.string.condition_320, R.drawable.background_grey_night);
                    }
                    break;

                // 323, 326 and 368 share the light-snow-shower resources and differ only in text.
                case 323:
                    if (iconCode.contains("wsymbol_0011_light_snow_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_snow_showers, R.drawable.symbol_light_snow_showers_64, R.string.condition_323, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_snow_showers_night, R.drawable.symbol_light_snow_showers_night_64, R.string.condition_323, R.drawable.background_clear_night);
                    }
                    break;

                case 326:
                    if (iconCode.contains("wsymbol_0011_light_snow_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_snow_showers, R.drawable.symbol_light_snow_showers_64, R.string.condition_326, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_snow_showers_night, R.drawable.symbol_light_snow_showers_night_64, R.string.condition_326, R.drawable.background_clear_night);
                    }
                    break;

                // 329 and 332 map to the moderate-snow icon, and 338 to the heavy one, all testing
                // the same heavy-snow name.
                case 329:
                    if (iconCode.contains("wsymbol_0020_cloudy_with_heavy_snow")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_snow, R.drawable.symbol_cloudy_moderate_snow_64, R.string.condition_329, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_snow, R.drawable.symbol_cloudy_moderate_snow_64, R.string.condition_329, R.drawable.background_grey_night);
                    }
                    break;

                case 332:
                    if (iconCode.contains("wsymbol_0020_cloudy_with_heavy_snow")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_snow, R.drawable.symbol_cloudy_moderate_snow_64, R.string.condition_332, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_moderate_snow, R.drawable.symbol_cloudy_moderate_snow_64, R.string.condition_332, R.drawable.background_grey_night);
                    }
                    break;

                // 335, 371 and 395 share the heavy-snow-shower resources.
                case 335:
                    if (iconCode.contains("wsymbol_0012_heavy_snow_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_snow_showers, R.drawable.symbol_heavy_snow_showers_64, R.string.condition_335, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_snow_showers_night, R.drawable.symbol_heavy_snow_showers_night_64, R.string.condition_335, R.drawable.background_clear_night);
                    }
                    break;

                case 338:
                    if (iconCode.contains("wsymbol_0020_cloudy_with_heavy_snow")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_snow, R.drawable.symbol_cloudy_heavy_snow_64, R.string.condition_338, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_snow, R.drawable.symbol_cloudy_heavy_snow_64, R.string.condition_338, R.drawable.background_grey_night);
                    }
                    break;

                case 350:
                    if (iconCode.contains("wsymbol_0021_cloudy_with_sleet")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_350, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_350, R.drawable.background_grey_night);
                    }
                    break;

                case 353:
                    if (iconCode.contains("wsymbol_0009_light_rain_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_rain_showers, R.drawable.symbol_light_rain_showers_64, R.string.condition_353, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_rain_showers_night, R.drawable.symbol_light_rain_showers_night_64, R.string.condition_353, R.drawable.background_clear_night);
                    }
                    break;

                case 356:
                    if (iconCode.contains("wsymbol_0010_heavy_rain_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_rain_showers, R.drawable.symbol_heavy_rain_showers_64, R.string.condition_356, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_rain_showers_night, R.drawable.symbol_heavy_rain_showers_night_64, R.string.condition_356, R.drawable.background_clear_night);
                    }
                    break;

                case 359:
                    if (iconCode.contains("wsymbol_0018_cloudy_with_heavy_rain")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_rain, R.drawable.symbol_cloudy_heavy_rain_64, R.string.condition_359, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_heavy_rain, R.drawable.symbol_cloudy_heavy_rain_64, R.string.condition_359, R.drawable.background_grey_night);
                    }
                    break;

                case 362:
                    if (iconCode.contains("wsymbol_0013_sleet_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_sleet_showers, R.drawable.symbol_sleet_showers_64, R.string.condition_362, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_sleet_showers_night, R.drawable.symbol_sleet_showers_night_64, R.string.condition_362, R.drawable.background_clear_night);
                    }
                    break;

                case 365:
                    if (iconCode.contains("wsymbol_0013_sleet_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_sleet_showers, R.drawable.symbol_sleet_showers_64, R.string.condition_365, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_sleet_showers_night, R.drawable.symbol_sleet_showers_night_64, R.string.condition_365, R.drawable.background_clear_night);
                    }
                    break;

                case 368:
                    if (iconCode.contains("wsymbol_0011_light_snow_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_light_snow_showers, R.drawable.symbol_light_snow_showers_64, R.string.condition_368, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_light_snow_showers_night, R.drawable.symbol_light_snow_showers_night_64, R.string.condition_368, R.drawable.background_clear_night);
                    }
                    break;

                case 371:
                    if (iconCode.contains("wsymbol_0012_heavy_snow_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_snow_showers, R.drawable.symbol_heavy_snow_showers_64, R.string.condition_371, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_snow_showers_night, R.drawable.symbol_heavy_snow_showers_night_64, R.string.condition_371, R.drawable.background_clear_night);
                    }
                    break;

                case 374:
                    if (iconCode.contains("wsymbol_0013_sleet_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_sleet_showers, R.drawable.symbol_sleet_showers_64, R.string.condition_374, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_sleet_showers_night, R.drawable.symbol_sleet_showers_night_64, R.string.condition_374, R.drawable.background_clear_night);
                    }
                    break;

                case 377:
                    if (iconCode.contains("wsymbol_0021_cloudy_with_sleet")) {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_377, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_cloudy_sleet, R.drawable.symbol_cloudy_sleet_64, R.string.condition_377, R.drawable.background_grey_night);
                    }
                    break;

                case 386:
                    if (iconCode.contains("wsymbol_0016_thundery_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_rain_showers, R.drawable.symbol_thundery_rain_showers_64, R.string.condition_386, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_rain_showers_night, R.drawable.symbol_thundery_rain_showers_night_64, R.string.condition_386, R.drawable.background_clear_night);
                    }
                    break;

                // The thunderstorm code keeps one icon and changes only the grey background.
                case 389:
                    if (iconCode.contains("wsymbol_0024_thunderstorms")) {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_rain, R.drawable.symbol_thunders_rain_64, R.string.condition_389, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thunders_rain, R.drawable.symbol_thunders_rain_64, R.string.condition_389, R.drawable.background_grey_night);
                    }
                    break;

                // Tests the thundery-showers name like 386 but maps to the thundery-snow-shower
                // drawables.
                case 392:
                    if (iconCode.contains("wsymbol_0016_thundery_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_snow_showers, R.drawable.symbol_thundery_snow_showers_64, R.string.condition_392, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_thundery_snow_showers_night, R.drawable.symbol_thundery_snow_showers_night_64, R.string.condition_392, R.drawable.background_clear_night);
                    }
                    break;

                case 395:
                    if (iconCode.contains("wsymbol_0012_heavy_snow_showers")) {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_snow_showers, R.drawable.symbol_heavy_snow_showers_64, R.string.condition_395, R.drawable.background_grey_blue);
                    } else {
                        fwc = new WidgetStyle(R.drawable.symbol_heavy_snow_showers_night, R.drawable.symbol_heavy_snow_showers_night_64, R.string.condition_395, R.drawable.background_clear_night);
                    }
                    break;

                // Unknown codes still honour isEnabled() for the background. Icon, 64 icon and
                // text ids are all 0.
                default:
                    if (!weatherCondition.isEnabled()) {
                        fwc = new WidgetStyle(0, 0, 0, R.drawable.background_grey);
                    } else {
                        fwc = new WidgetStyle(0, 0, 0, R.drawable.background_grey_night);
                    }
                    break;

            }

        }

        return fwc;
    }

    /**
     * Builds a WeatherConditions purely from the local database for one location and provider: the
     * cached current condition, one hourly row near the location's present time, the daily
     * forecasts from the location's today onward, and today's astronomy through loadAstronomy.
     * Nothing is fetched here. Absent rows leave null in the current, hourly and astronomy slots.
     */
    public static WeatherConditions loadWeatherData(Location loc, int idProvider, Context context) {
        WeatherConditions weatherConditions = new WeatherConditions();

        // One helper serves every query below. QueryParams objects are replaced or mutated between
        // queries, so each retry inherits whatever columns, selection, limit and table were set
        // last.
        BasicCrudHelper crudHelper = new BasicCrudHelper(context);
        QueryParams params = new QueryParams("weatherCurrentCondition");
        // id and idLocation are not among the selected columns, so the returned entity is filled
        // only from these fields.
        params.setColumns(new String[]{
                "tempC",
                "tempF",
                "tempMinC",
                "tempMinF",
                "tempMaxC",
                "tempMaxF",
                "weatherDesc",
                "weatherCode",
                "weatherIconUrl",
                "windDir16Point",
                "windSpeedKmph",
                "windSpeedMiles",
                "precipMM",
                "humidity",
                "visibility",
                "pressure",
                "cloudcover",
                "observationTime",
                "lastUpdate"
        });
        // The current condition is looked up by location alone, regardless of idProvider, and
        // findFirst keeps a single row.
        params.setSelection("idLocation = ?");
        params.setSelectionArgs(
                new String[]{String.valueOf(loc.getId())});

        WeatherCurrentCondition currentConditionCache =
                crudHelper.findFirst(params, WeatherCurrentCondition.class);
        // May store null when the location has no current-condition row.
        weatherConditions.setCurrent(currentConditionCache);

        // Heure actuelle locale
        DayItem locationZone = new DayItem(loc.getTimezoneId(), loc.getDstOffset(), loc.getRawOffset());
        // Local wall-clock time of the location as text. The hourly queries compare it with
        // fromDatetime and toDatetime, so those comparisons only line up if the columns hold
        // location-local times in the same format.
        String maintenantLocale = DateUtils.formatNowInZone(locationZone, "yyyy-MM-dd HH:mm:ss");

        params = new QueryParams("weatherForecastConditionHourlyPlus");
        // required columns
        params.setColumns(new String[]{
                "id",
                "idLocation",
                "idProvider",
                "weatherCode",
                "weatherDesc",
                "fromDatetime",
                "toDatetime",
                "tempC",
                "tempF",
                "windDir16Point",
                "windSpeedKmph",
                "windSpeedMiles",
                "pressure",
                "humidity",
                "fog",
                "cloudcover",
                "precipMM",
                "runEnded"
        });
        String precedente = null;
        // Provider 0 takes a row starting no earlier than three hours ago. For example, at local
        // 14:30 the bound is 11:30, so a row from 12:00 qualifies. No ORDER BY is set, so which
        // qualifying row findFirst returns is left to the database.
        if (idProvider == 0) {
            precedente = DateUtils.addMinutes(maintenantLocale, -180);
            params.setSelection("idLocation = ? AND idProvider = ? AND fromDatetime >= ? ");
            params.setSelectionArgs(
                    new String[]{String.valueOf(loc.getId()), String.valueOf(idProvider), precedente});
        } else {
            // Other providers need the row whose interval contains now. BETWEEN is inclusive at
            // both ends, so a now equal to fromDatetime or toDatetime matches.
            params.setSelection("idLocation = ? AND idProvider = ? AND  ? BETWEEN fromDatetime AND toDatetime");
            params.setSelectionArgs(
                    new String[]{String.valueOf(loc.getId()), String.valueOf(idProvider), maintenantLocale});
        }
        // The limit stays on params for the retries below, which change only the arguments or the
        // table.
        params.setLimit("1");

        WeatherForecastConditionHourly hourlyForecastCache =
                crudHelper.findFirst(params, WeatherForecastConditionHourly.class);

        // Only non-zero providers retry, so a provider-0 miss stays null. For example, at 14:30
        // with the current hour absent, the next attempt looks for a row covering 15:30.
        if (idProvider != 0) {

            if (hourlyForecastCache == null) { // On essaie dans une heure
                String dansUneHeure = DateUtils.addMinutes(maintenantLocale, 60);
                params.setSelectionArgs(
                        new String[]{String.valueOf(loc.getId()), String.valueOf(idProvider), dansUneHeure});
                hourlyForecastCache =
                        crudHelper.findFirst(params, WeatherForecastConditionHourly.class);

            }

            if (hourlyForecastCache == null) { // Soit la table normale

                // The fallback table is queried with the same column list and BETWEEN selection,
                // so weatherForecastConditionHourly must contain every column named for the Plus
                // table or the query fails.
                params.setTable("weatherForecastConditionHourly");
                params.setSelectionArgs(
                        new String[]{String.valueOf(loc.getId()), String.valueOf(idProvider), maintenantLocale});
                hourlyForecastCache =
                        crudHelper.findFirst(params, WeatherForecastConditionHourly.class);
            }

        }

        // Null when every attempt found nothing.
        weatherConditions.setHourly(hourlyForecastCache);

        // Local date only. It serves as the lower bound for daily rows and as the astronomy key,
        // so both follow the location's calendar rather than the device's.
        String aujourdhuiLocal = DateUtils.formatNowInZone(locationZone, "yyyy-MM-dd");

        params = new QueryParams("weatherForecastCondition");
        params.setColumns(
                new String[]{
                        "date",
                        "tempMaxC",
                        "tempMaxF",
                        "tempMinC",
                        "tempMinF",
                        "weatherCode",
                        "weatherIconUrl"
                });
        // date >= ? on yyyy-MM-dd strings keeps today and later. ORDER BY date makes the list
        // chronological, which updateForecastCache relies on when it treats element 0 as the
        // earliest stored day.
        params.setSelection("idLocation = ? AND idProvider = ?  AND date >= ?");
        params.setSelectionArgs(
                new String[]{String.valueOf(loc.getId()), String.valueOf(idProvider), aujourdhuiLocal});
        params.setOrderBy("date");

        // findAll returns an untyped list, so the cast is unchecked; an element of another type
        // would fail only when read.
        List<WeatherForecastCondition> forecastsCache = (List<WeatherForecastCondition>)
                crudHelper.findAll(params, WeatherForecastCondition.class);
        weatherConditions.setForecasts(forecastsCache);

        // Astronomy for the same local date. loadAstronomy may overwrite the moon rise and set
        // times of the returned row with values taken from neighbouring rows.
        Astronomy astronomy = loadAstronomy(loc, aujourdhuiLocal, context);
        weatherConditions.setAstronomy(astronomy);

        return weatherConditions;
    }

    /**
     * Returns a TitledCount of a 16-point wind direction, its opposite point and a matching
     * compass drawable. Matching ignores case, so 'ene' gives ('ene', 'WSW', compass_ene): the
     * first field echoes the input as given, while the opposite is upper case. Any other input,
     * including null (equalsIgnoreCase(null) is false), echoes itself as both names with the
     * generic compass drawable.
     */
    public static TitledCount getCompassDirection(String windDir16Point) {
        TitledCount count;
        if ("E".equalsIgnoreCase(windDir16Point)) {
            // The second argument is always the point 180 degrees away, e.g. N with S and ENE with
            // WSW.
            count = new TitledCount(windDir16Point, "W", R.drawable.compass_e);
        } else if ("ENE".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "WSW", R.drawable.compass_ene);
        } else if ("ESE".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "WNW", R.drawable.compass_ese);
        } else if ("N".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "S", R.drawable.compass_n);
        } else if ("NE".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "SW", R.drawable.compass_ne);
        } else if ("NNE".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "SSW", R.drawable.compass_nne);
        } else if ("NNW".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "SSE", R.drawable.compass_nnw);
        } else if ("NW".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "SE", R.drawable.compass_nw);
        } else if ("S".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "N", R.drawable.compass_s);
        } else if ("SE".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "NW", R.drawable.compass_se);
        } else if ("SSE".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "NNW", R.drawable.compass_sse);
        } else if ("SSW".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "NNE", R.drawable.compass_ssw);
        } else if ("SW".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "NE", R.drawable.compass_sw);
        } else if ("W".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "E", R.drawable.compass_w);
        } else if ("WNW".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "ESE", R.drawable.compass_wnw);
        } else if ("WSW".equalsIgnoreCase(windDir16Point)) {
            count = new TitledCount(windDir16Point, "ENE", R.drawable.compass_wsw);
        } else {
            count = new TitledCount(windDir16Point, windDir16Point, R.drawable.compass);
        }
        return count;
    }


    /**
     * Loads today's astronomy row for a location. When the moon both rises and sets, it tries to
     * replace that row's moon times with a rise and set that belong together, using a neighbouring
     * day when today's rise comes after today's set. Returns null when no row exists for the date.
     * Otherwise it returns today's row, whose moon fields are overwritten only when a suitable
     * neighbour is found.
     */
    public static Astronomy loadAstronomy(Location loc, String aujourdhuiLocal, Context context) {
        // UTC now, used only to decide whether the moon is still up from a rise on the previous
        // day.
        String maintenantUTC = DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss");

        BasicCrudHelper crudHelper = new BasicCrudHelper(context);
        QueryParams params = new QueryParams("astronomy");
        params.setColumns(new String[]{
                "date",
                "moonNumber",
                "sunriseDate",
                "sunsetDate",
                "sunNeverRise",
                "sunNeverSet",
                "moonriseDate",
                "moonsetDate",
                "moonNeverRise",
                "moonNeverSet"
        });
        params.setSelection("idLocation = ? AND date = ?");
        params.setSelectionArgs(
                new String[]{String.valueOf(loc.getId()), aujourdhuiLocal});

        Astronomy astronomy =
                crudHelper.findFirst(params, Astronomy.class);
        // The repair runs only when neither the never-rise nor the never-set flag is set on
        // today's row, so polar cases keep their stored values.
        if (astronomy != null && !(astronomy.isMoonNeverRise() || astronomy.isMoonNeverSet())) {

            // From here only moon columns are read. The rows found serve only as sources for the
            // two times and are never returned.
            params.setColumns(new String[]{
                    "moonriseDate",
                    "moonsetDate",
                    "moonNeverRise",
                    "moonNeverSet"
            });
            // date(moonriseDate) takes the calendar day of the stored timestamp, so this finds a
            // row of any date whose rise falls on today, not necessarily today's own row.
            params.setSelection("idLocation = ? AND date(moonriseDate) = ? ");
            params.setSelectionArgs(
                    new String[]{String.valueOf(loc.getId()), aujourdhuiLocal});

            Astronomy moonriseAstronomy = crudHelper.findFirst(params, Astronomy.class);
            // Only the selection changes; the location and date arguments bound just above are
            // reused for the set lookup.
            params.setSelection("idLocation = ? AND date(moonsetDate) = ? ");

            Astronomy moonsetAstronomy = crudHelper.findFirst(params, Astronomy.class);

            // Both a rise and a set fall on today, so their order decides which pairing applies.
            if (moonriseAstronomy != null && moonsetAstronomy != null) {
                // The two timestamps are embedded as literals, so the extra condition does not
                // depend on the row scanned. Today's row comes back exactly when the set is later
                // than the rise. For example, rise 10:15 and set 21:40 are used unchanged as the
                // pair.
                params.setSelection("idLocation = ? AND date = ? "
                        + "AND datetime('" + moonsetAstronomy.getMoonsetDate() + "')"
                        + " > datetime('" + moonriseAstronomy.getMoonriseDate() + "')");

                Astronomy astroToday = crudHelper.findFirst(params, Astronomy.class);
                if (astroToday != null) {
                    astronomy.setMoonriseDate(moonriseAstronomy.getMoonriseDate());
                    astronomy.setMoonsetDate(moonsetAstronomy.getMoonsetDate());
                } else { // moonconset est hier et maintenant
                    // Set before rise today, e.g. set 09:40 and rise 22:10. The same
                    // constant-condition trick returns today's row only when that set still lies
                    // after UTC now, meaning the moon has been up since an earlier rise.
                    params.setSelection("idLocation = ? AND date = ? "
                            + "AND datetime('" + moonsetAstronomy.getMoonsetDate() + "')"
                            + " > datetime('" + maintenantUTC + "')");

                    Astronomy astroYesterday = crudHelper.findFirst(params, Astronomy.class);
                    if (astroYesterday != null) {
                        // Looks in today's and yesterday's rows for a rise earlier than today's
                        // set, with the set bound as the third argument and compared as text. In
                        // the example, today's 22:10 rise is later than 09:40, so only yesterday's
                        // row can match.
                        params.setSelection("idLocation = ? AND (date = ? OR date = date('" + aujourdhuiLocal
                                + "', '-1 day')) AND ? > moonriseDate");
                        params.setSelectionArgs(
                                new String[]{String.valueOf(loc.getId()), aujourdhuiLocal, moonsetAstronomy.getMoonsetDate()});
                        Astronomy candidateMoonriseAstronomy = crudHelper.findFirst(params, Astronomy.class);
                        // When no earlier rise is stored, today's row keeps its original,
                        // out-of-order times.
                        if (candidateMoonriseAstronomy != null) {
                            astronomy.setMoonriseDate(candidateMoonriseAstronomy.getMoonriseDate());
                            astronomy.setMoonsetDate(moonsetAstronomy.getMoonsetDate());
                        }
                    } else { // Demain et moonconset

                        // The set has already passed, so a set later than today's rise is looked
                        // for in today's or tomorrow's row. With a 22:10 rise, today's 09:40 set
                        // fails the test and tomorrow's set, if stored, completes the pair.
                        params.setSelection("idLocation = ? AND (date = ? OR date = date('" + aujourdhuiLocal
                                + "', '+1 day')) AND ? < moonsetDate");
                        params.setSelectionArgs(
                                new String[]{String.valueOf(loc.getId()), aujourdhuiLocal, moonriseAstronomy.getMoonriseDate()});
                        Astronomy candidateMoonsetAstronomy = crudHelper.findFirst(params, Astronomy.class);
                        if (candidateMoonsetAstronomy != null) {
                            astronomy.setMoonriseDate(moonriseAstronomy.getMoonriseDate());
                            astronomy.setMoonsetDate(candidateMoonsetAstronomy.getMoonsetDate());
                        }
                    }
                }
            } else if (moonriseAstronomy != null && moonsetAstronomy == null && !moonriseAstronomy.isMoonNeverSet()) { // il y a moonlevée aujourd'hui et jamais donc on va chercher demain

                // Reached when a rise falls on today, no set does, and the rise row is not flagged
                // never-set. The set is taken from today's or tomorrow's row, as the first stored
                // set later than the rise.
                params.setColumns(new String[]{
                        "moonriseDate",
                        "moonsetDate",
                        "moonNeverRise",
                        "moonNeverSet"
                });
                params.setSelection("idLocation = ? AND (date = ? OR date = date('" + aujourdhuiLocal
                        + "', '+1 day')) AND ? < moonsetDate");
                params.setSelectionArgs(
                        new String[]{String.valueOf(loc.getId()), aujourdhuiLocal, moonriseAstronomy.getMoonriseDate()});
                Astronomy candidateMoonsetAstronomy = crudHelper.findFirst(params, Astronomy.class);
                if (candidateMoonsetAstronomy != null) {
                    astronomy.setMoonriseDate(moonriseAstronomy.getMoonriseDate());
                    astronomy.setMoonsetDate(candidateMoonsetAstronomy.getMoonsetDate());
                }

            } else if (moonsetAstronomy != null && moonriseAstronomy == null && !moonsetAstronomy.isMoonNeverRise()) { // il y a moonset aujourd'hui et jamais donc on va chercher hier

                // Mirror case: a set falls on today, no rise does, and the set row is not flagged
                // never-rise. The rise is taken from today's or yesterday's row, as a stored rise
                // earlier than the set.
                params.setColumns(new String[]{
                        "moonriseDate",
                        "moonsetDate",
                        "moonNeverRise",
                        "moonNeverSet"
                });
                params.setSelection("idLocation = ? AND (date = ? OR date = date('" + aujourdhuiLocal
                        + "', '-1 day')) AND ? > moonriseDate");
                params.setSelectionArgs(
                        new String[]{String.valueOf(loc.getId()), aujourdhuiLocal, moonsetAstronomy.getMoonsetDate()});
                Astronomy candidateMoonriseAstronomy = crudHelper.findFirst(params, Astronomy.class);
                if (candidateMoonriseAstronomy != null) {
                    astronomy.setMoonriseDate(candidateMoonriseAstronomy.getMoonriseDate());
                    astronomy.setMoonsetDate(moonsetAstronomy.getMoonsetDate());
                }

            }
        }

        return astronomy;
    }

    /**
     * Returns today's row with repaired moon times, like loadAstronomy. It reasons from the row's
     * own moonriseDate and moonsetDate instead of searching by date(), and uses the given zone to
     * tell whether today's rise falls on the next local day. Neighbour rows are always exactly one
     * day before or after aujourdhuiLocal. Returns null when no row exists for that date.
     */
    public static Astronomy loadAstronomyFixed(Location loc, String aujourdhuiLocal, DayItem zone, Context context) {

        BasicCrudHelper crudHelper = new BasicCrudHelper(context);
        QueryParams params = new QueryParams("astronomy");
        params.setColumns(new String[]{
                "date",
                "moonNumber",
                "sunriseDate",
                "sunsetDate",
                "sunNeverRise",
                "sunNeverSet",
                "moonriseDate",
                "moonsetDate",
                "moonNeverRise",
                "moonNeverSet"
        });
        params.setSelection("idLocation = ? AND date = ?");
        params.setSelectionArgs(
                new String[]{String.valueOf(loc.getId()), aujourdhuiLocal});

        Astronomy astronomy =
                crudHelper.findFirst(params, Astronomy.class);
        if (astronomy != null) {
            // Both times present. Unlike loadAstronomy, the never-rise and never-set flags are not
            // consulted in this branch.
            if (StringUtils.hasValue(astronomy.getMoonriseDate()) && StringUtils.hasValue(astronomy.getMoonsetDate())) {

                // Moon rise avant moonset suffisant
                params.setColumns(new String[]{
                        "moonriseDate",
                        "moonsetDate",
                        "moonNeverRise",
                        "moonNeverSet"
                });
                // Checks on today's row itself whether the rise precedes the set as text. If it
                // does, the row is returned exactly as loaded.
                params.setSelection("idLocation = ? AND date = ? AND moonriseDate < moonsetDate");
                params.setSelectionArgs(
                        new String[]{String.valueOf(loc.getId()), aujourdhuiLocal});
                Astronomy astronomy1Bis = crudHelper.findFirst(params, Astronomy.class);
                if (astronomy1Bis == null) {
                    // Le moonrise d'aujourd'hui est après le moonset d'aujourd'hui, un peu anormal
                    // donc rechercher un moonrise maintenant et le moonset demain/hier

                    params.setSelection("idLocation = ? AND date = ? AND moonriseDate > moonsetDate AND ? = date('"
                            + aujourdhuiLocal + "', '+1 day')");
                    // The bound value is today's rise shifted by the zone and cut to yyyy-MM-dd,
                    // and the row matches only when that local day equals tomorrow. A late rise
                    // that the shift carries past midnight therefore counts as belonging to the
                    // next local day.
                    params.setSelectionArgs(
                            new String[]{String.valueOf(loc.getId()), aujourdhuiLocal, DateUtils.reformatTimestamp(
                                            DateUtils.shiftMinutesForZone(astronomy.getMoonriseDate(), "yyyy-MM-dd HH:mm:ss", zone),
                                            "yyyy-MM-dd"
                                    )
                            });
                    Astronomy astronomy2Bis = crudHelper.findFirst(params, Astronomy.class);
                    // The rise belongs to the next local day, so today's set is paired with
                    // yesterday's rise that came before it. The set stays as stored.
                    if (astronomy2Bis != null) {
                        params.setSelection("idLocation = ? AND date = date('" + aujourdhuiLocal
                                + "', '-1 day') AND ? > moonriseDate");
                        params.setSelectionArgs(
                                new String[]{String.valueOf(loc.getId()), astronomy.getMoonsetDate()});
                        Astronomy astronomyYesterdayBis = crudHelper.findFirst(params, Astronomy.class);
                        if (astronomyYesterdayBis != null) {
                            astronomy.setMoonriseDate(astronomyYesterdayBis.getMoonriseDate());
                        }
                    } else {
                        // Otherwise the rise stays, and the set is taken from tomorrow's row
                        // provided that set is later than today's rise.
                        params.setSelection("idLocation = ? AND date = date('" + aujourdhuiLocal
                                + "', '+1 day') AND ? < moonsetDate");
                        params.setSelectionArgs(
                                new String[]{String.valueOf(loc.getId()), astronomy.getMoonriseDate()});
                        Astronomy astronomyTomorrowBis = crudHelper.findFirst(params, Astronomy.class);
                        if (astronomyTomorrowBis != null) {
                            astronomy.setMoonsetDate(astronomyTomorrowBis.getMoonsetDate());
                        }
                    }
                }

            } else if (StringUtils.hasValue(astronomy.getMoonriseDate()) && StringUtils.isMissing(astronomy.getMoonsetDate())
                    && !astronomy.isMoonNeverSet()) {
                // moonrise defini mais moonset undefined, moonset cherché demain
                params.setColumns(new String[]{
                        "moonriseDate",
                        "moonsetDate",
                        "moonNeverRise",
                        "moonNeverSet"
                });
                // The next-day row is addressed with SQLite date(today, '+1 day'), which needs
                // aujourdhuiLocal in yyyy-MM-dd form to yield a date. With a rise at 20:00 and no
                // set today, tomorrow's set is accepted only if later than 20:00 as text.
                params.setSelection("idLocation = ? AND date = date('" + aujourdhuiLocal + "', '+1 day')"
                        + " AND ? < moonsetDate");
                params.setSelectionArgs(
                        new String[]{String.valueOf(loc.getId()), astronomy.getMoonriseDate()});
                Astronomy astronomyTomorrowBis = crudHelper.findFirst(params, Astronomy.class);

                if (astronomyTomorrowBis != null) {
                    astronomy.setMoonsetDate(astronomyTomorrowBis.getMoonsetDate());
                }
            } else if (StringUtils.hasValue(astronomy.getMoonsetDate()) && StringUtils.isMissing(astronomy.getMoonriseDate())
                    && !astronomy.isMoonNeverRise()) {
                // moonset defini mais moonrise undefined, moonrise cherché hier
                params.setColumns(new String[]{
                        "moonriseDate",
                        "moonsetDate",
                        "moonNeverRise",
                        "moonNeverSet"
                });
                // Mirror of the branch above: yesterday's row supplies the rise, accepted only
                // when it is earlier than today's set.
                params.setSelection("idLocation = ? AND date = date('" + aujourdhuiLocal + "', '-1 day')"
                        + " AND ? > moonriseDate");
                params.setSelectionArgs(
                        new String[]{String.valueOf(loc.getId()), astronomy.getMoonsetDate()});
                Astronomy astronomyYesterdayBis = crudHelper.findFirst(params, Astronomy.class);

                if (astronomyYesterdayBis != null) {
                    astronomy.setMoonriseDate(astronomyYesterdayBis.getMoonriseDate());
                }
            }
        }

        return astronomy;
    }


    /**
     * Maps a heading in degrees to one of 16 points. Each point owns a 22.5-degree sector centred
     * on its direction, with the upper edge inclusive: 11.25 is N, 11.26 is NNE, and 33.75 is
     * still NNE. Values above 348.75 and every value up to 11.25, negatives included, give N, so
     * any heading above 360 is also N.
     */
    public static String getWindDirection(float heading) {
        if ((heading > 348.75) || ((heading <= 11.25))) {
            return "N";
        }
        if ((heading > 11.25) && (heading <= 33.75)) {
            return "NNE";
        }
        if ((heading > 33.75) && (heading <= 56.25)) {
            return "NE";
        }
        if ((heading > 56.25) && (heading <= 78.75)) {
            return "ENE";
        }
        if ((heading > 78.75) && (heading <= 101.25)) {
            return "E";
        }
        if ((heading > 101.25) && (heading <= 123.75)) {
            return "ESE";
        }
        if ((heading > 123.75) && (heading <= 146.25)) {
            return "SE";
        }
        if ((heading > 146.25) && (heading <= 168.75)) {
            return "SSE";
        }
        // S covers (168.75, 191.25], i.e. 180 plus or minus 11.25, like every other sector around
        // its centre.
        if ((heading > 168.75) && (heading <= 191.25)) {
            return "S";
        }
        if ((heading > 191.25) && (heading <= 213.75)) {
            return "SSW";
        }
        if ((heading > 213.75) && (heading <= 236.25)) {
            return "SW";
        }
        if ((heading > 236.25) && (heading <= 258.75)) {
            return "WSW";
        }
        if ((heading > 258.75) && (heading <= 281.25)) {
            return "W";
        }
        if ((heading > 281.25) && (heading <= 303.75)) {
            return "WNW";
        }
        if ((heading > 303.75) && (heading <= 326.25)) {
            return "NW";
        }
        if ((heading > 326.25) && (heading <= 348.75)) {
            return "NNW";
        }
        // Reached only for NaN, which fails every comparison; the sectors above cover every other
        // float, including infinities.
        return "";
    }


    /**
     * Obtenir l'user
     */
    public static String getUserEmail(Context context) {

        // Prefers the email in the first user row. A missing row or an email that
        // StringUtils.hasValue rejects falls back to AccountUtils.getAccountName. No selection or
        // order is set, so with several user rows findFirst picks one without a defined order.
        BasicCrudHelper crudHelper = new BasicCrudHelper(context);
        QueryParams params = new QueryParams("user");
        params.setColumns(new String[]{
                "email"
        });
        User user =
                crudHelper.findFirst(params, User.class);
        if (user != null && StringUtils.hasValue(user.getEmail())) {
            return user.getEmail();
        }
        return AccountUtils.getAccountName(context);
    }


    /**
     * Merges a freshly fetched daily list into weatherForecastCondition for provider 1, keyed on
     * the location of existingConditions' current condition, which must therefore be non-null.
     * Rows dated before the first existing forecast and rows dated after it are deleted, leaving
     * that day's row. Each new forecast then goes to insertIfAbsent with a selection on location,
     * provider 1 and its date. Finally lastUpdateForecast and lastUpdateUser are stamped with UTC
     * now; updateHourlyForecast checks lastUpdateForecast against its four-hour window.
     */
    public static void updateForecastCache(WeatherConditions existingConditions, WeatherConditions weatherConditions, Context context) {
        BasicCrudHelper crudHelper = new BasicCrudHelper(context);
        // Device date, used as the boundary only when existingConditions has no forecasts. In that
        // case the deletion of older rows is skipped entirely.
        String aujourdhui = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        int idLocation = existingConditions.getCurrent().getIdLocation();
        if (existingConditions.getForecasts() != null) {
            if (existingConditions.getForecasts().size() > 0) {
                // Element 0 is the earliest date when the list came from loadWeatherData, which
                // orders by date. With a first existing date D, rows before D are deleted here and
                // rows after D below, so only D's row survives both deletions.
                aujourdhui = ((WeatherForecastCondition) existingConditions.getForecasts().get(0)).getDate();
                QueryParams params = new QueryParams("weatherForecastCondition");
                params.setSelection("idLocation = ? AND idProvider = ?  AND date < ?");
                params.setSelectionArgs(new String[]{String.valueOf(idLocation), String.valueOf(1), aujourdhui});
                crudHelper.delete(params);
            }
        }

        // A non-null but empty new list deletes and inserts nothing, yet still refreshes the
        // location stamps below. A null list skips the stamps too.
        if (weatherConditions.getForecasts() != null) {
            if (weatherConditions.getForecasts().size() > 0) {
                QueryParams params2 = new QueryParams("weatherForecastCondition");
                params2.setSelection("idLocation = ? AND idProvider = ?  AND date > ?");
                params2.setSelectionArgs(new String[]{String.valueOf(idLocation), String.valueOf(1), aujourdhui});
                crudHelper.delete(params2);
            }

            for (WeatherForecastCondition dailyForecast : (List<WeatherForecastCondition>) weatherConditions.getForecasts()) {
                // The selection sent with each insert pins the key as location, provider 1 and the
                // forecast's own date, independent of the provider stored in the content values.
                QueryParams params3 = new QueryParams("weatherForecastCondition", dailyForecast.getContentValues());
                params3.setSelection("idLocation = ? AND idProvider = ?  AND date = ?");
                params3.setSelectionArgs(new String[]{String.valueOf(idLocation), String.valueOf(1), dailyForecast.getDate()});
                crudHelper.insertIfAbsent(params3);
            }

            ContentValues locValues = new ContentValues();
            locValues.put("lastUpdateForecast", DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss"));
            locValues.put("lastUpdateUser",
                    DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss"));
            QueryParams params4 = new QueryParams("locations", locValues);
            params4.setSelection("id = ?");
            params4.setSelectionArgs(new String[]{String.valueOf(idLocation)});
            crudHelper.update(params4);
        }

    }


    /**
     * Reports night at the current UTC time when no astronomy row of the location has now between
     * its sunrise and sunset, and no row dated today carries sunNeverSet = 1. A polar-night day,
     * with no sunrise at all, finds no row and counts as night. For example, with sunrise 06:10,
     * sunset 18:40 and now 20:00, nothing matches and the result is true.
     */
    public static boolean isNightNow(Location loc, Context context) {
        BasicCrudHelper crudHelper = new BasicCrudHelper(context);
        String maintenant = DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss");
        // The date part of UTC now, so near midnight the never-set row checked is the UTC day's
        // row, not necessarily the location's local day.
        String aujourdhui = DateUtils.reformatTimestamp(maintenant, "yyyy-MM-dd");
        QueryParams params = new QueryParams("astronomy");
        params.setColumns(new String[]{
                "date",
                "moonNumber",
                "sunriseDate",
                "sunsetDate",
                "sunNeverRise",
                "sunNeverSet"
        });
        // BETWEEN on text is inclusive, so the exact sunrise or sunset instant counts as day. The
        // range test spans all of the location's rows, not only today's.
        params.setSelection("idLocation = ? AND (? BETWEEN sunriseDate AND sunsetDate OR (date = ? AND sunNeverSet = ?))");
        params.setSelectionArgs(
                new String[]{String.valueOf(loc.getId()), maintenant, aujourdhui, "1"});

        Astronomy astronomy =
                crudHelper.findFirst(params, Astronomy.class);

        boolean isNight = false;
        if (astronomy == null) {
            isNight = true;
        }

        return isNight;
    }

    /**
     * Moves the defaultLocation flag. It first sets the flag to false on every locations row, then
     * to true on the row whose id equals locationId. A null locationId only clears the flags and
     * returns true, and an id matching no row leaves every flag false. An exception from either
     * update is caught and reported as false.
     */
    public static boolean setDefaultLocation(String locationId, Context context) {
        boolean updateSuccess = true;
        BasicCrudHelper crudHelper = new BasicCrudHelper(context);
        // On efface l'ancien par defaut pour le nouveau
        try {
            ContentValues defaultLocation = new ContentValues();
            defaultLocation.put("defaultLocation", false);
            QueryParams params = new QueryParams("locations", defaultLocation);
            crudHelper.updateAll(params);

            // Ensuite on met le nouveau par defaut
            if (locationId != null) {
                defaultLocation = new ContentValues();
                defaultLocation.put("defaultLocation", true);
                params = new QueryParams("locations", defaultLocation);
                params.setSelection("id = ?");
                params.setSelectionArgs(
                        new String[]{locationId});
                crudHelper.update(params);
            }
        } catch (Exception e) {
            updateSuccess = false;
        }

        return updateSuccess;
    }

    /**
     * True when an astronomy row of the location for the given date has sunNeverRise = 1. Only the
     * id column is fetched, because the answer rests on the row's existence. The date is compared
     * as text, so it must use the same format as the date column.
     */
    public static boolean hasSunNeverRise(String date, Location loc, Context context) {
        BasicCrudHelper crudHelper = new BasicCrudHelper(context);

        QueryParams params = new QueryParams("astronomy");
        params.setColumns(new String[]{
                "id"
        });
        params.setSelection("idLocation = ?  AND date = ? AND sunNeverRise = ?");
        params.setSelectionArgs(
                new String[]{String.valueOf(loc.getId()), date, "1"});

        boolean sunNeverRise;
        Astronomy astronomy = crudHelper.findFirst(params, Astronomy.class);
        sunNeverRise = astronomy != null;

        return sunNeverRise;
    }

    /**
     * Same night test as isNightNow, but for a given timestamp and date. The timestamp is first
     * moved by the negated zone offset in force at that instant, so with an offset of 120 a
     * dateHeure of 14:00 is compared as 12:00. The never-set branch uses the date argument as
     * given.
     */
    public static boolean isNightAtDate(String dateHeure, String date, Location loc, Context context) {
        BasicCrudHelper crudHelper = new BasicCrudHelper(context);
        DayItem zone = new DayItem(loc.getTimezoneId(), loc.getDstOffset(), loc.getRawOffset(), dateHeure);
        // The zone is built with dateHeure so that offsetAtTime can pick the offset for that
        // moment. The result is passed to addMinutes, so it is read as minutes.
        int shift = TimeZoneOffsets.offsetAtTime(zone);
        String dateHeureLocal = DateUtils.addMinutes(dateHeure, shift * -1);
        QueryParams params = new QueryParams("astronomy");
        params.setColumns(new String[]{
                "date",
                "moonNumber",
                "sunriseDate",
                "sunsetDate",
                "sunNeverRise",
                "sunNeverSet"
        });
        params.setSelection("idLocation = ? AND (? BETWEEN sunriseDate AND sunsetDate OR (date = ? AND sunNeverSet = ?))");
        params.setSelectionArgs(
                new String[]{String.valueOf(loc.getId()), dateHeureLocal, date, "1"});

        Astronomy astronomy =
                crudHelper.findFirst(params, Astronomy.class);

        boolean isNight = false;
        if (astronomy == null) {
            isNight = true;
        }

        return isNight;
    }

    /**
     * Downloads a range of astronomy rows from YrForecastService, but only when the location has
     * no row for its local today. Before inserting, rows older than yesterday are deleted, so
     * yesterday's row stays available for the neighbour-day moon lookups in loadAstronomy and
     * loadAstronomyFixed. An empty or null download changes nothing. IOException and
     * XmlPullParserException from the service propagate to the caller.
     */
    public static void fetchAstronomyIfMissing(Location loc, Context context) throws IOException, XmlPullParserException {
        YrForecastService service = new YrForecastService();
        WeatherLocation weatherLocation = new WeatherLocation();
        weatherLocation.setLocationId(loc.getId());
        weatherLocation.setLatitude(loc.getLatitude());
        weatherLocation.setLongitude(loc.getLongitude());
        String aujourdhuiLocal = DateUtils.formatNowInZone(
                new DayItem(loc.getTimezoneId(), loc.getDstOffset(), loc.getRawOffset()), "yyyy-MM-dd");

        BasicCrudHelper crudHelper = new BasicCrudHelper(context);
        QueryParams params = new QueryParams("astronomy");
        params.setColumns(new String[]{"id", "date"});
        params.setSelection("idLocation = ? AND date = ?");
        params.setSelectionArgs(new String[]{String.valueOf(loc.getId()), aujourdhuiLocal});
        // Only fetched when today's row is not cached yet
        if (crudHelper.findFirst(params, Astronomy.class) == null) {
            List<Astronomy> astronomies = new ArrayList<>();
            weatherLocation.setFromDate(aujourdhuiLocal);
            // The range starts at local today, and its end comes from shiftCalendarField with the
            // same arguments as fetchAstronomy.
            weatherLocation.setToDate(DateUtils.shiftCalendarField(aujourdhuiLocal, "yyyy-MM-dd", 30, Calendar.DATE));
            // Replaces the empty list created just above with the service result, which may be
            // null.
            astronomies = service.fetchAstronomy(weatherLocation, context);
            if (astronomies != null && astronomies.size() > 0) {
                QueryParams params2 = new QueryParams("astronomy");
                // date < date(today, '-1 day') keeps yesterday and later; with local today D, rows
                // for D-2 and earlier are removed.
                params2.setSelection("idLocation = ? AND date < date('" + aujourdhuiLocal + "', '-1 day')");
                params2.setSelectionArgs(new String[]{String.valueOf(loc.getId())});
                crudHelper.delete(params2);
                // Rows are inserted one by one with no prior delete for the fetched dates. The
                // guard only proved today's row absent; later dates may already be stored.
                for (Astronomy astronomy : astronomies) {
                    crudHelper.insert(new QueryParams("astronomy", astronomy.getContentValues()));
                }
            }
        }
    }

    /**
     * Unconditional variant of fetchAstronomyIfMissing for an explicit start date. It downloads
     * the range from date onward and, if anything came back, deletes the location's rows dated
     * more than 16 days before date, then inserts the rest. With date D, rows before D-16 go and
     * D-16 itself stays. Existing rows for the fetched dates are not removed first.
     */
    public static void fetchAstronomy(Location loc, String date, Context context) throws IOException, XmlPullParserException {
        YrForecastService service = new YrForecastService();
        WeatherLocation weatherLocation = new WeatherLocation();
        weatherLocation.setLocationId(loc.getId());
        weatherLocation.setLatitude(loc.getLatitude());
        weatherLocation.setLongitude(loc.getLongitude());
        weatherLocation.setFromDate(date);
        weatherLocation.setToDate(DateUtils.shiftCalendarField(date, "yyyy-MM-dd", 30, Calendar.DATE));
        List<Astronomy> astronomies = new ArrayList<>();
        astronomies = service.fetchAstronomy(weatherLocation, context);
        if (astronomies != null && astronomies.size() > 0) {
            BasicCrudHelper crudHelper = new BasicCrudHelper(context);
            QueryParams params = new QueryParams("astronomy");
            params.setSelection("idLocation = ? AND date < date('" + date + "', '-16 days')");
            params.setSelectionArgs(new String[]{String.valueOf(loc.getId())});
            crudHelper.delete(params);
            for (Astronomy astronomy : astronomies) {
                crudHelper.insert(new QueryParams("astronomy", astronomy.getContentValues()));
            }
        }
    }

    /**
     * Refreshes the location's timezone data from WeatherDataProvider.fetchTimeZone when the
     * stored data is absent or stale, and returns whether the locations row was written. A fresh
     * row returns false without any network call. A fetch whose result has a null getIndex() also
     * returns false and writes nothing.
     */
    public static boolean updateTimezone(Location loc, Context context) throws IOException, XmlPullParserException {
        WeatherDataProvider provider = new WeatherDataProvider();
        WeatherLocation weatherLocation = new WeatherLocation();
        weatherLocation.setLatitude(loc.getLatitude());
        weatherLocation.setLongitude(loc.getLongitude());
        // Start-of-day threshold, one second past midnight, built from DateUtils.parseDateOrNow.
        // The staleness test compares against it rather than against the exact current time.
        String debutJour = DateUtils.formatDate(DateUtils.parseDateOrNow("yyyy-MM-dd"), "yyyy-MM-dd") + " 00:00:01";

        BasicCrudHelper crudHelper = new BasicCrudHelper(context);
        QueryParams params = new QueryParams("locations");
        params.setColumns(new String[]{"id", "lastUpdateTimezone"});
        // Timezone unknown, or known with an offset and older than 15 days
        params.setSelection("id = ? AND ((rawOffset ISNULL OR lastUpdateTimezone ISNULL) OR ((dstOffset <> 0 OR gmtOffset <> 0 OR rawOffset <> 0) AND datetime(lastUpdateTimezone, '+15 days') < ? ))");
        params.setSelectionArgs(new String[]{String.valueOf(loc.getId()), debutJour});
        boolean updated;
        if (crudHelper.findFirst(params, Location.class) != null) {
            Location timezoneLocation = new Location();
            // zone must be non-null, since getIndex() is called on it directly.
            DayItem zone = provider.fetchTimeZone(weatherLocation, context);
            if (zone.getIndex() != null) {
                // A failure while setting the country code is swallowed, so the offsets below are
                // still stored.
                try {
                    timezoneLocation.setCountryCode(zone.getId());
                } catch (Exception e) {
                }
                timezoneLocation.setTimezoneId(zone.getLabel());
                timezoneLocation.setDstOffset(zone.getFrom());
                timezoneLocation.setGmtOffset(zone.getTo());
                // getIndex() serves both as the success test above and as the stored rawOffset
                // value.
                timezoneLocation.setRawOffset(zone.getIndex());
                timezoneLocation.setLastUpdateTimezone(DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss"));
                // The update is keyed on id. The new Location object carries only the timezone
                // fields set here.
                QueryParams params2 = new QueryParams("locations", timezoneLocation.getContentTimezoneValues());
                params2.setSelection("id = ?");
                params2.setSelectionArgs(new String[]{String.valueOf(loc.getId())});
                crudHelper.update(params2);
                updated = true;
            } else {
                updated = false;
            }
        } else {
            updated = false;
        }
        return updated;
    }

    /**
     * Refreshes the cached current condition unless the cache counts as fresh. Fresh means the
     * location's lastUpdate is under 15 minutes old and a daily forecast row exists for the
     * preferred provider on local today or tomorrow; then only lastUpdateUser is touched and null
     * is returned. Otherwise the current condition is fetched and, when present, replaces the
     * location's row, with lastUpdate stamped. In that case the returned object is non-null,
     * though its current slot may be null.
     */
    public static WeatherConditions updateCurrentCondition(Location loc, Context context) throws IOException {
        // Formats local now with time and cuts it to the date, which yields the location's
        // calendar day rather than the device's.
        String aujourdhuiLocal = DateUtils.reformatTimestamp(DateUtils.formatNowInZone(
                new DayItem(loc.getTimezoneId(), loc.getDstOffset(), loc.getRawOffset()), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        String demainLocal = DateUtils.shiftCalendarField(aujourdhuiLocal, "yyyy-MM-dd", 1, Calendar.DATE);
        String maintenant = DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss");
        BasicCrudHelper crudHelper = new BasicCrudHelper(context);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The provider id is read as a string and bound as is; '1' applies when the preference is
        // unset.
        String idProvider = preferences.getString("weather_provider", "1");

        QueryParams params = new QueryParams("locations");
        params.setColumns(new String[]{"id", "lastUpdate"});
        // Holds while UTC now is less than 15 minutes after lastUpdate: with lastUpdate 10:00, now
        // 10:14 finds the row and 10:16 does not. A null lastUpdate makes datetime() null, so the
        // row is not found and a fetch follows.
        params.setSelection("id = ? AND ? < datetime(lastUpdate, '+15 minutes')");
        params.setSelectionArgs(new String[]{String.valueOf(loc.getId()), maintenant});
        Location recentLocation = crudHelper.findFirst(params, Location.class);

        QueryParams params2 = new QueryParams("weatherForecastCondition");
        params2.setColumns(new String[]{"idLocation", "date"});
        params2.setSelection("idLocation = ? AND idProvider = ?  AND (date = ? OR date = ?)");
        params2.setSelectionArgs(new String[]{String.valueOf(loc.getId()), idProvider, aujourdhuiLocal, demainLocal});
        // Either day is enough, so a stored row for tomorrow keeps the cache fresh even after
        // today's row is gone.
        WeatherForecastCondition forecast = crudHelper.findFirst(params2, WeatherForecastCondition.class);

        WeatherConditions weatherConditions;
        // Cache still fresh: only the user access time is updated
        if (recentLocation != null && forecast != null) {
            ContentValues values = new ContentValues();
            values.put("lastUpdateUser", DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss"));
            QueryParams params3 = new QueryParams("locations", values);
            params3.setSelection("id = ?");
            params3.setSelectionArgs(new String[]{String.valueOf(loc.getId())});
            crudHelper.update(params3);
            weatherConditions = null;
        } else {
            WeatherLocation weatherLocation = new WeatherLocation();
            weatherLocation.setLatitude(loc.getLatitude());
            weatherLocation.setLongitude(loc.getLongitude());
            weatherLocation.setLocationId(loc.getId());
            weatherLocation.setLanguage(preferences.getString("pref_langue", "en"));
            WeatherDataFetcher fetcher = new WeatherDataFetcher();
            weatherConditions = new WeatherConditions();
            // A fetch that returns null leaves current null, skips every database write, and still
            // returns the new object.
            weatherConditions.setCurrent(fetcher.getCurrentCondition(weatherLocation, context));
            if (weatherConditions != null && weatherConditions.getCurrent() != null) {
                try {
                    QueryParams params3 = new QueryParams("weatherCurrentCondition");
                    params3.setSelection("idLocation = ?");
                    params3.setSelectionArgs(new String[]{String.valueOf(loc.getId())});
                    // Delete and insert together keep a single current row per location from this
                    // path. An exception in between is swallowed, which can leave the location
                    // with no current row.
                    crudHelper.delete(params3);
                    crudHelper.insert(new QueryParams("weatherCurrentCondition",
                            weatherConditions.getCurrent().getContentValues()));
                    ContentValues values = new ContentValues();
                    // lastUpdate is the value the 15-minute check above reads. lastUpdateUser is
                    // stamped in both the fresh and the refetch paths.
                    values.put("lastUpdate", DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss"));
                    values.put("lastUpdateUser", DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss"));
                    QueryParams params4 = new QueryParams("locations", values);
                    params4.setSelection("id = ?");
                    params4.setSelectionArgs(new String[]{String.valueOf(loc.getId())});
                    crudHelper.update(params4);
                } catch (Exception e) {
                }
            }
        }
        return weatherConditions;
    }

    /**
     * Fetches hourly forecasts through WeatherDataFetcher when the location's
     * lastUpdateForecastOwm is null or at least 15 minutes old, and writes each one into both
     * weatherForecastConditionHourly and weatherForecastConditionHourlyPlus. Returns null when
     * fresh, otherwise the WeatherConditions holding the fetched list. lastUpdateForecastOwm is
     * written by updateOwmDailyForecast, not here, so calling only this method never makes its own
     * check pass.
     */
    public static WeatherConditions updateOwmHourlyForecast(Location loc, Context context) throws IOException {
        boolean first = true;
        String maintenant = DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss");
        BasicCrudHelper crudHelper = new BasicCrudHelper(context);
        QueryParams params = new QueryParams("locations");
        params.setColumns(new String[]{"id", "lastUpdateForecastOwm"});
        params.setSelection("id = ? AND ? < datetime(lastUpdateForecastOwm, '+15 minutes')");
        params.setSelectionArgs(new String[]{String.valueOf(loc.getId()), maintenant});
        WeatherConditions weatherConditions;
        if (crudHelper.findFirst(params, Location.class) == null) {
            WeatherLocation weatherLocation = new WeatherLocation();
            weatherLocation.setLatitude(loc.getLatitude());
            weatherLocation.setLongitude(loc.getLongitude());
            weatherLocation.setLocationId(loc.getId());
            weatherLocation.setZone(new DayItem(loc.getTimezoneId(), loc.getDstOffset(), loc.getRawOffset()));
            weatherLocation.setLanguage(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_langue", "en"));
            WeatherDataFetcher fetcher = new WeatherDataFetcher();
            weatherConditions = new WeatherConditions();
            weatherConditions.setHourlyForecasts(fetcher.getHourlyForecast(weatherLocation, context));
            List hourlyForecasts = weatherConditions.getHourlyForecasts();
            // An empty or null list leaves the stored rows untouched, because deletion happens
            // only inside the loop.
            if (hourlyForecasts != null && hourlyForecasts.size() > 0) {
                try {
                    for (WeatherForecastConditionHourly hourly : (List<WeatherForecastConditionHourly>) hourlyForecasts) {
                        // Old rows of this provider are cleared before the first insert
                        if (first) {
                            // Rows of provider 0 are removed from both tables, whatever their
                            // dates.
                            QueryParams params2 = new QueryParams("weatherForecastConditionHourly");
                            params2.setSelection("idLocation = ? AND idProvider = ? ");
                            params2.setSelectionArgs(new String[]{String.valueOf(loc.getId()), String.valueOf(0)});
                            crudHelper.delete(params2);
                            QueryParams params3 = new QueryParams("weatherForecastConditionHourlyPlus");
                            params3.setSelection("idLocation = ? AND idProvider = ? ");
                            params3.setSelectionArgs(new String[]{String.valueOf(loc.getId()), String.valueOf(0)});
                            crudHelper.delete(params3);
                            first = false;
                        }
                        // Both tables receive the same content values, so after a successful run
                        // they hold identical copies of these rows.
                        crudHelper.insert(new QueryParams("weatherForecastConditionHourly", hourly.getContentValues()));
                        crudHelper.insert(new QueryParams("weatherForecastConditionHourlyPlus", hourly.getContentValues()));
                    }
                    ContentValues values = new ContentValues();
                    values.put("lastUpdateUser", DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss"));
                    QueryParams params2 = new QueryParams("locations", values);
                    params2.setSelection("id = ?");
                    params2.setSelectionArgs(new String[]{String.valueOf(loc.getId())});
                    crudHelper.update(params2);
                    // Early return on success. If any delete or insert throws, the exception is
                    // swallowed and the method falls through to return the same object, with the
                    // tables possibly half written.
                    return weatherConditions;
                } catch (Exception e) {
                }
            }
        } else {
            weatherConditions = null;
        }
        return weatherConditions;
    }

    /**
     * Uses a four-hour freshness window on lastUpdateForecast, the stamp that updateForecastCache
     * writes. When stale, it fetches a forecast with YrForecastService, stores the hourly list in
     * weatherForecastConditionHourly and the daily list in weatherForecastConditionHourlyPlus,
     * clearing provider-1 rows, and returns the fetched WeatherConditions. Returns null when
     * fresh. The fetch result must be non-null, since getHourlyForecasts is called on it directly.
     */
    public static WeatherConditions updateHourlyForecast(Location loc, Context context) throws IOException,
            XmlPullParserException {
        // Guards the one-time clearing of the Plus table in the second loop; the first loop has
        // its own flag.
        boolean firstPlus = true;
        String maintenant = DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss");
        BasicCrudHelper crudHelper = new BasicCrudHelper(context);
        QueryParams params = new QueryParams("locations");
        params.setColumns(new String[]{"id", "lastUpdateForecast"});
        params.setSelection("id = ? AND ? < datetime(lastUpdateForecast, '+4 hours')");
        params.setSelectionArgs(new String[]{String.valueOf(loc.getId()), maintenant});
        WeatherConditions weatherConditions;
        if (crudHelper.findFirst(params, Location.class) == null) {
            WeatherLocation weatherLocation = new WeatherLocation();
            weatherLocation.setLatitude(loc.getLatitude());
            weatherLocation.setLongitude(loc.getLongitude());
            weatherLocation.setLocationId(loc.getId());
            weatherLocation.setZone(new DayItem(loc.getTimezoneId(), loc.getDstOffset(), loc.getRawOffset()));
            weatherConditions = new YrForecastService().fetchForecast(weatherLocation, context);
            List hourlyForecasts = weatherConditions.getHourlyForecasts();
            if (hourlyForecasts != null && hourlyForecasts.size() > 0) {
                try {
                    Iterator iterator = hourlyForecasts.iterator();
                    boolean first = true;
                    while (iterator.hasNext()) {
                        WeatherForecastConditionHourly hourly = (WeatherForecastConditionHourly) iterator.next();
                        // Rows outside the first period are cleared before the first insert
                        if (first) {
                            QueryParams params2 = new QueryParams("weatherForecastConditionHourly");
                            // Keeps provider-1 rows whose toDatetime lies in [from, to) of the
                            // first fetched row. With a first row of 12:00 to 13:00, rows ending
                            // before 12:00, or at 13:00 or later, are removed, while rows ending
                            // at 12:00 or 12:30 stay.
                            params2.setSelection("idLocation = ? AND idProvider = ?  AND (toDatetime < ? OR toDatetime >= ?)");
                            params2.setSelectionArgs(new String[]{String.valueOf(loc.getId()), String.valueOf(1),
                                    hourly.getFromDatetime(), hourly.getToDatetime()});
                            crudHelper.delete(params2);
                            first = false;
                        }
                        crudHelper.insert(new QueryParams("weatherForecastConditionHourly", hourly.getContentValues()));
                    }
                    ContentValues values = new ContentValues();
                    values.put("lastUpdateUser", DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss"));
                    QueryParams params2 = new QueryParams("locations", values);
                    params2.setSelection("id = ?");
                    params2.setSelectionArgs(new String[]{String.valueOf(loc.getId())});
                    // Only lastUpdateUser is stamped here, so this method's own four-hour check
                    // depends on updateForecastCache having stamped lastUpdateForecast.
                    crudHelper.update(params2);
                } catch (Exception e) {
                }
            }
            // getDailyForecasts() is iterated as WeatherForecastConditionHourly items and written
            // to the Plus table; a ClassCastException there is caught by the block's own catch.
            List hourlyPlusForecasts = weatherConditions.getDailyForecasts();
            if (hourlyPlusForecasts != null && hourlyPlusForecasts.size() > 0) {
                try {
                    for (WeatherForecastConditionHourly hourly : (List<WeatherForecastConditionHourly>) hourlyPlusForecasts) {
                        // Every provider-1 row of the Plus table is cleared before the first
                        // insert, and an empty list keeps the old rows.
                        if (firstPlus) {
                            QueryParams params2 = new QueryParams("weatherForecastConditionHourlyPlus");
                            params2.setSelection("idLocation = ? AND idProvider = ? ");
                            params2.setSelectionArgs(new String[]{String.valueOf(loc.getId()), String.valueOf(1)});
                            crudHelper.delete(params2);
                            firstPlus = false;
                        }
                        crudHelper.insert(new QueryParams("weatherForecastConditionHourlyPlus", hourly.getContentValues()));
                    }
                    // Returns only after both lists are handled. Each block has its own catch, so
                    // an exception in the hourly part does not stop the daily part.
                    return weatherConditions;
                } catch (Exception e) {
                }
            }
        } else {
            weatherConditions = null;
        }
        return weatherConditions;
    }

    /**
     * Fetches daily forecasts with WeatherDataFetcher on every call, with no freshness check. On a
     * non-empty result it replaces every provider-0 row of the location in
     * weatherForecastCondition, then stamps lastUpdateForecastOwm, the value
     * updateOwmHourlyForecast tests for its 15-minute window, along with lastUpdateUser. No
     * exception is caught, so a failing insert propagates after the delete has already run.
     */
    public static void updateOwmDailyForecast(Location loc, Context context) throws IOException {
        BasicCrudHelper crudHelper = new BasicCrudHelper(context);
        WeatherLocation weatherLocation = new WeatherLocation();
        weatherLocation.setLatitude(loc.getLatitude());
        weatherLocation.setLongitude(loc.getLongitude());
        weatherLocation.setLocationId(loc.getId());
        weatherLocation.setZone(new DayItem(loc.getTimezoneId(), loc.getDstOffset(), loc.getRawOffset()));
        weatherLocation.setLanguage(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_langue", "en"));
        List dailyForecasts = new WeatherDataFetcher().getDailyForecast(weatherLocation, context);
        if (dailyForecasts != null && dailyForecasts.size() > 0) {
            QueryParams params = new QueryParams("weatherForecastCondition");
            params.setSelection("idLocation = ? AND idProvider = ? ");
            params.setSelectionArgs(new String[]{String.valueOf(loc.getId()), String.valueOf(0)});
            crudHelper.delete(params);
            for (WeatherForecastCondition dailyForecast : (List<WeatherForecastCondition>) dailyForecasts) {
                crudHelper.insert(new QueryParams("weatherForecastCondition", dailyForecast.getContentValues()));
            }
            ContentValues values = new ContentValues();
            values.put("lastUpdateForecastOwm", DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss"));
            values.put("lastUpdateUser", DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss"));
            QueryParams params2 = new QueryParams("locations", values);
            params2.setSelection("id = ?");
            params2.setSelectionArgs(new String[]{String.valueOf(loc.getId())});
            crudHelper.update(params2);
        }
    }
}
