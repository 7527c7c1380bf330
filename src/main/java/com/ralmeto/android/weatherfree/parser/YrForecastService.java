/*
 * Downloads forecast and astronomy data for a location as XML and turns it into model records with
 * a pull parser. fetchForecast walks every time element once and uses shared local flags to pair
 * each point-in-time element (temperature, wind, humidity and so on) with the range element after
 * it, which carries precipitation and the weather symbol. From these it builds hourly records, a
 * short list of top visible records whose size is fixed by the first one completed, and per-day
 * temperature lists with one chosen symbol code. fetchAstronomy builds one sun and moon record per
 * time element. Both parsers advance with fixed counts of next() calls, so they depend on children
 * arriving in a set order with whitespace text between tags.
 */
package com.ralmeto.android.weatherfree.parser;

import android.content.Context;

import com.ralmeto.android.weatherfree.WeatherActivity;
import com.ralmeto.android.weatherfree.model.ListItem;
import com.ralmeto.android.weatherfree.model.TempRange;
import com.ralmeto.android.weatherfree.model.WeatherConditions;
import com.ralmeto.android.weatherfree.model.WeatherLocation;
import com.ralmeto.android.weatherfree.database.Astronomy;
import com.ralmeto.android.weatherfree.database.WeatherForecastCondition;
import com.ralmeto.android.weatherfree.database.WeatherForecastConditionHourly;
import com.ralmeto.android.weatherfree.units.AppConstants;
import com.ralmeto.android.weatherfree.util.DateUtils;
import com.ralmeto.android.weatherfree.util.HttpStreams;
import com.ralmeto.android.weatherfree.util.Logger;
import com.ralmeto.android.weatherfree.util.MoonPhase;
import com.ralmeto.android.weatherfree.util.StringUtils;
import com.ralmeto.android.weatherfree.util.UnitConverter;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * All fields are static and never change; every piece of parse progress lives in locals of the two
 * fetch methods, so separate calls share no state.
 */
public class YrForecastService {

    static Logger logger = new Logger("YR");
    private static final String PROVIDER_NAME = "YR";

    /**
     * The daily, hourly and top lists of the result are set only when each passes its completeness
     * check at the end; a list that fails is left at the object's default. Network and parser
     * errors propagate as IOException or XmlPullParserException, and a missing or non-numeric
     * attribute given to parseFloat or parseInt throws out of the loop and discards everything
     * gathered.
     */
    public WeatherConditions fetchForecast(WeatherLocation location, Context context) throws IOException, XmlPullParserException {
        // The address held by WeatherActivity is preferred; only when it is empty is WeatherUtils
        // asked with the context, which is the only use of the context in this method.
        String savedEmail = WeatherActivity.userMail;

        if (StringUtils.isEmpty(savedEmail)) {
            savedEmail = WeatherUtils.getUserEmail(context);
        }

        // The address is URL-encoded so characters such as @ or + survive the query string;
        // latitude and longitude are concatenated as their getters return them.
        String url = "http://weather-data.example/service/get-weather-data-free.php?mail=" + URLEncoder.encode(savedEmail, "UTF-8")
                + "&ver=1.3.3&type=55&lat=" + location.getLatitude()
                + "&lon=" + location.getLongitude();

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xpp = factory.newPullParser();

        // Parsing pulls straight from the network stream, so a dropped connection surfaces as an
        // exception partway through and nothing is returned.
        xpp.setInput(new InputStreamReader(HttpStreams.openStream(url)));

        int eventType = xpp.getEventType();

        // temp is the hourly record being filled; goHourly stays true from its point element until
        // a range element with a symbol completes it and moves it into hourlyForecasts.
        List<WeatherForecastConditionHourly> hourlyForecasts = new ArrayList<WeatherForecastConditionHourly>();
        WeatherForecastConditionHourly temp = null;
        // Stays empty until a model element is read, and every record created before that receives
        // the empty value, so the model element must come before the time elements.
        String modelRunEndTime = "";
        // Holds the last symbol code read, after adjustment; -1 means none since the last day
        // rollover, and in that state the rollover is held back.
        int ycode = -1;
        boolean goHourly = false;
        boolean skipElements = false;

        // dailyItem is the open day: it is built with the day string and its count slot holds the
        // chosen symbol code, while temperatures gathers every temperature read for that day from
        // hourly, top and skipped point elements alike.
        List<ListItem> dailyForecasts = new ArrayList<ListItem>();
        ListItem dailyItem = null;
        ArrayList<Float> temperatures = new ArrayList<Float>();
        String previousDay = "";

        // mainTemp is the open top visible record and openMainForecast marks it as waiting for its
        // range element.
        WeatherForecastConditionHourly mainTemp = null;
        boolean openMainForecast = false;
        List<WeatherForecastConditionHourly> dailyTop = new ArrayList<WeatherForecastConditionHourly>();
        // hopperSize is how many top records are wanted; starting at 1 lets exactly one open
        // before it is resized when that first one completes. hopperCurrent counts completed top
        // records.
        int hopperSize = 1;
        int hopperCurrent = 0;

        // Each pass handles the current event and then advances once at the bottom; the handlers
        // move the parser themselves, so the bottom next() starts from wherever they stopped.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    // getName() returns the tag name on both START_TAG and END_TAG events and null
                    // on text, so name checks below can match closing tags and always fail on
                    // whitespace.
                    if ("time".equalsIgnoreCase(xpp.getName())) {
                        // Both bounds are normalized because later code splits them on a single
                        // space and takes index 1 as the time of day; a value without a space
                        // would throw ArrayIndexOutOfBoundsException there.
                        String dateFrom = DateUtils.normalizeIsoString(xpp.getAttributeValue(null, "from"));
                        String dateTo = DateUtils.normalizeIsoString(xpp.getAttributeValue(null, "to"));

                        // The day is taken from the end time in the location's zone, so a range
                        // ending at local midnight counts toward the new day.
                        Calendar dateToCal = DateUtils.calendarForZone(dateTo, location.getZone());

                        String currentDay = DateUtils.formatDate(dateToCal.getTime(), "yyyy-MM-dd");

                        // Only the first time element finds previousDay empty; it opens the first
                        // day with ycode, which is still -1 at that point.
                        if ("".equals(previousDay)) {
                            dailyItem = new ListItem(currentDay);
                            dailyItem.setCount(ycode);
                            previousDay = currentDay;
                        }

                        // A day closes only when the date changes and a symbol was read since the
                        // last rollover. Example: the last element of one day set ycode 3 and the
                        // next ends on the following date, so the open item is titled with the old
                        // date, given its temperatures and stored, a fresh item with count -1
                        // opens and ycode resets. With ycode still -1 the date change passes and
                        // the new day's temperatures join the open item.
                        if (!currentDay.equals(previousDay) && ycode >= 0) {
                            dailyItem.setTitle(previousDay);
                            dailyItem.setItems(temperatures);

                            // The count is still -1 when no range ending between 11 and 20 o'clock
                            // chose a code, for example a day seen only through top records; the
                            // last code read that day is used then.
                            if (dailyItem.getCount() == -1) {
                                dailyItem.setCount(ycode);
                            }

                            dailyForecasts.add(dailyItem);
                            // A new list is made so later temperatures never reach the list just
                            // handed to the closed item.
                            temperatures = new ArrayList<Float>();
                            dailyItem = new ListItem(currentDay);
                            dailyItem.setCount(-1);
                            ycode = -1;
                        }

                        // A point element (from equals to) is parsed here only when no hourly
                        // record is waiting for its range; while goHourly is true a point is
                        // handled by the later branches.
                        if (!goHourly && dateFrom.equals(dateTo)) {
                            // TIME_SLOTS decides from the time of day whether this point becomes
                            // an hourly record or only feeds the top list and the day's
                            // temperatures.
                            String[] timecodes = dateTo.split(" ");
                            String timecode = timecodes[1];

                            if (AppConstants.TIME_SLOTS.contains(timecode)) {
                                // 1.Hourly forecasts

                                temp = new WeatherForecastConditionHourly(location.getLocationId().intValue(), modelRunEndTime);
                                // Provider id 1 is written on every record this class creates.
                                temp.setIdProvider(1);
                                goHourly = true;
                                temp.setToDatetime(DateUtils.formatDate(dateToCal.getTime(), "yyyy-MM-dd HH:mm:ss"));

                                // temperature
                                xpp.next();
                                // From the time start tag the four steps pass whitespace, the
                                // location start tag and whitespace again, landing on the first
                                // child, which is expected to be temperature.
                                xpp.next();
                                xpp.next();
                                xpp.next();

                                // Each child is self-closing, so three steps (its end tag,
                                // whitespace, the next sibling's start tag) reach the next child;
                                // an absent child simply fails its name check and the following
                                // check runs at the same position.
                                if ("temperature".equalsIgnoreCase(xpp.getName())) {
                                    float calculatedTempC = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                                    temperatures.add(calculatedTempC);
                                    // Math.round of a float gives int, while the converted
                                    // Fahrenheit value needs an (int) cast because rounding a
                                    // double gives long. Example: 21.6 stores 22 and -0.5 stores
                                    // 0, since Math.round rounds halves upward.
                                    temp.setTempC(Math.round(calculatedTempC));
                                    temp.setTempF((int) Math.round(UnitConverter.celsiusToFahrenheit(calculatedTempC)));
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                }

                                // wind direction
                                if ("windDirection".equalsIgnoreCase(xpp.getName())) {
                                    float calculatedDegree = Float.parseFloat(xpp.getAttributeValue(null, "deg"));
                                    temp.setWindDirDegree(Math.round(calculatedDegree));
                                    // The 16-point label is computed from the unrounded float,
                                    // while the stored degree is rounded.
                                    temp.setWindDir16Point(WeatherUtils.getWindDirection(calculatedDegree));
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                }

                                // wind speed
                                if ("windSpeed".equalsIgnoreCase(xpp.getName())) {
                                    // All three speeds are derived from the same float rather than
                                    // from the rounded mps value, so 4.4 stores 4 mps while the
                                    // conversions start from 4.4.
                                    float calculatedSpeed = Float.parseFloat(xpp.getAttributeValue(null, "mps"));
                                    temp.setWindSpeedMps(Math.round(calculatedSpeed));
                                    temp.setWindSpeedMiles((int) Math.round(UnitConverter.msToMph(calculatedSpeed)));
                                    temp.setWindSpeedKmph((int) Math.round(UnitConverter.msToKmh(calculatedSpeed)));
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                }

                                // humidity
                                if ("humidity".equalsIgnoreCase(xpp.getName())) {
                                    float calculatedHumidity = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                                    temp.setHumidity(Math.round(calculatedHumidity));

                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                }

                                // pressure
                                if ("pressure".equalsIgnoreCase(xpp.getName())) {
                                    float calculatedPressure = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                                    temp.setPressure(Math.round(calculatedPressure));
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                }

                                // cloudiness
                                if ("cloudiness".equalsIgnoreCase(xpp.getName())) {
                                    float calculatedCloudiness = Float.parseFloat(xpp.getAttributeValue(null, "percent"));
                                    temp.setCloudcover(Math.round(calculatedCloudiness));
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                }

                                // fog
                                if ("fog".equalsIgnoreCase(xpp.getName())) {
                                    float calculatedFog = Float.parseFloat(xpp.getAttributeValue(null, "percent"));
                                    temp.setFog(Math.round(calculatedFog));
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                }

                                // lowClouds
                                if ("lowClouds".equalsIgnoreCase(xpp.getName())) {
                                    // The cloud layers, the two probabilities and the location
                                    // check that follow carry nothing stored here; they are
                                    // stepped over only so the parser ends in the right place for
                                    // the loop.
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                }

                                // mediumClouds
                                if ("mediumClouds".equalsIgnoreCase(xpp.getName())) {
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                }

                                // highClouds
                                if ("highClouds".equalsIgnoreCase(xpp.getName())) {
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                }

                                // temperature probability
                                if ("temperatureProbability".equalsIgnoreCase(xpp.getName())) {
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                }

                                // wind probability
                                if ("windProbability".equalsIgnoreCase(xpp.getName())) {
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                }

                                // location
                                if ("location".equalsIgnoreCase(xpp.getName())) {
                                    // This matches the closing location tag; its three steps pass
                                    // whitespace, the closing time tag and the whitespace after
                                    // it, so the loop's own next() lands on the following time
                                    // element.
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                }

                                // While top slots remain, the same point also opens a top record;
                                // the fields are copied into a separate object so the two records
                                // can later receive different ranges and symbol codes.
                                if (hopperCurrent < hopperSize) {
                                    mainTemp = new WeatherForecastConditionHourly(location.getLocationId().intValue(), modelRunEndTime);
                                    mainTemp.setIdProvider(1);
                                    mainTemp.setToDatetime(temp.getToDatetime());
                                    mainTemp.setTempC(temp.getTempC());
                                    mainTemp.setTempF(temp.getTempF());
                                    mainTemp.setWindDirDegree(temp.getWindDirDegree());
                                    mainTemp.setWindDir16Point(temp.getWindDir16Point());
                                    mainTemp.setWindSpeedMps(temp.getWindSpeedMps());
                                    mainTemp.setWindSpeedMiles(temp.getWindSpeedMiles());
                                    mainTemp.setWindSpeedKmph(temp.getWindSpeedKmph());
                                    mainTemp.setHumidity(temp.getHumidity());
                                    mainTemp.setPressure(temp.getPressure());
                                    mainTemp.setCloudcover(temp.getCloudcover());
                                    mainTemp.setFog(temp.getFog());
                                    openMainForecast = true;
                                    goHourly = true;
                                }
                            } else {
                                // 2.TOP visible forecasts
                                if (hopperCurrent < hopperSize) {
                                    // A point outside TIME_SLOTS still fills a top record while
                                    // hopperCurrent is below hopperSize, using the same
                                    // child-by-child stepping as the hourly path but writing only
                                    // to mainTemp.
                                    mainTemp = new WeatherForecastConditionHourly(location.getLocationId().intValue(), modelRunEndTime);
                                    mainTemp.setIdProvider(1);
                                    openMainForecast = true;
                                    mainTemp.setToDatetime(DateUtils.formatDate(dateToCal.getTime(), "yyyy-MM-dd HH:mm:ss"));

                                    // temperature
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();

                                    if ("temperature".equalsIgnoreCase(xpp.getName())) {
                                        float calculatedTempC = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                                        // Top records add to the day's temperatures too, so they
                                        // count toward the daily minimum and maximum.
                                        temperatures.add(calculatedTempC);
                                        mainTemp.setTempC(Math.round(calculatedTempC));
                                        mainTemp.setTempF((int) Math.round(UnitConverter.celsiusToFahrenheit(calculatedTempC)));
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }

                                    // wind direction
                                    if ("windDirection".equalsIgnoreCase(xpp.getName())) {
                                        float calculatedDegree = Float.parseFloat(xpp.getAttributeValue(null, "deg"));
                                        mainTemp.setWindDirDegree(Math.round(calculatedDegree));
                                        mainTemp.setWindDir16Point(WeatherUtils.getWindDirection(calculatedDegree));
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }

                                    // wind speed
                                    if ("windSpeed".equalsIgnoreCase(xpp.getName())) {
                                        float calculatedSpeed = Float.parseFloat(xpp.getAttributeValue(null, "mps"));
                                        mainTemp.setWindSpeedMps(Math.round(calculatedSpeed));
                                        mainTemp.setWindSpeedMiles((int) Math.round(UnitConverter.msToMph(calculatedSpeed)));
                                        mainTemp.setWindSpeedKmph((int) Math.round(UnitConverter.msToKmh(calculatedSpeed)));
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }

                                    // humidity
                                    if ("humidity".equalsIgnoreCase(xpp.getName())) {
                                        float calculatedHumidity = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                                        mainTemp.setHumidity(Math.round(calculatedHumidity));
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }

                                    // pressure
                                    if ("pressure".equalsIgnoreCase(xpp.getName())) {
                                        float calculatedPressure = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                                        mainTemp.setPressure(Math.round(calculatedPressure));
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }

                                    // cloudiness
                                    if ("cloudiness".equalsIgnoreCase(xpp.getName())) {
                                        float calculatedCloudiness = Float.parseFloat(xpp.getAttributeValue(null, "percent"));
                                        mainTemp.setCloudcover(Math.round(calculatedCloudiness));
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }

                                    // fog
                                    if ("fog".equalsIgnoreCase(xpp.getName())) {
                                        float calculatedFog = Float.parseFloat(xpp.getAttributeValue(null, "percent"));
                                        mainTemp.setFog(Math.round(calculatedFog));
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }

                                    // lowClouds
                                    if ("lowClouds".equalsIgnoreCase(xpp.getName())) {
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }

                                    // mediumClouds
                                    if ("mediumClouds".equalsIgnoreCase(xpp.getName())) {
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }

                                    // highClouds
                                    if ("highClouds".equalsIgnoreCase(xpp.getName())) {
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }

                                    // temperature probability
                                    if ("temperatureProbability".equalsIgnoreCase(xpp.getName())) {
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }

                                    // wind probability
                                    if ("windProbability".equalsIgnoreCase(xpp.getName())) {
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }

                                    // location
                                    if ("location".equalsIgnoreCase(xpp.getName())) {
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }
                                } else {
                                    // Once the top slots are full, a point outside TIME_SLOTS only
                                    // contributes its temperature. The children up to humidity are
                                    // passed by fixed counts rather than name checks, so this path
                                    // needs temperature, windDirection and windSpeed present in
                                    // that order.
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();
                                    // After the same four steps as above the parser stands on the
                                    // temperature tag; parseFloat throws if the value attribute is
                                    // missing.
                                    float calculatedTempC = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                                    temperatures.add(calculatedTempC);

                                    // Each group of three passes one self-closing child:
                                    // temperature here, then windDirection, then windSpeed,
                                    // leaving the parser on the fourth child.
                                    xpp.next();
                                    xpp.next();
                                    xpp.next();

                                    xpp.next();
                                    xpp.next();
                                    xpp.next();

                                    xpp.next();
                                    xpp.next();
                                    xpp.next();

                                    // humidity
                                    if ("humidity".equalsIgnoreCase(xpp.getName())) {
                                        // With humidity present, five steps pass it and the
                                        // pressure element after it and stop on whitespace;
                                        // without it, two steps pass the current child and stop on
                                        // whitespace. Either way the single next() below reaches
                                        // the following start tag.
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    } else {
                                        xpp.next();
                                        xpp.next();
                                    }

                                    xpp.next();

                                    // With cloudiness present, fourteen steps pass it plus fog,
                                    // lowClouds, mediumClouds and highClouds (two events for the
                                    // first, three for each of the four after); at
                                    // temperatureProbability instead, five steps pass it and
                                    // windProbability.
                                    if ("cloudiness".equalsIgnoreCase(xpp.getName())) {
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    } else if ("temperatureProbability".equalsIgnoreCase(xpp.getName())) {
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }

                                    // This step reaches the next start tag or, when nothing else
                                    // follows, the closing location tag tested next.
                                    xpp.next();

                                    // location
                                    if ("location".equalsIgnoreCase(xpp.getName())) {
                                        xpp.next();
                                        xpp.next();
                                        xpp.next();
                                    }
                                }
                            }

                        } else if (goHourly && AppConstants.TIME_RANGES.contains(dateFrom.split(" ")[1] +"-"+ dateTo.split(" ")[1])) {
                            // 1.Hourly forecasts

                            temp.setFromDatetime(DateUtils.formatShiftedForZone(dateFrom, location.getZone()));

                            // precipitation
                            xpp.next();
                            // A range whose two time-of-day parts, joined by a hyphen, appear in
                            // TIME_RANGES completes the open hourly record; its start time is
                            // stored after zone shifting. The four steps reach the first child,
                            // expected to be precipitation.
                            xpp.next();
                            xpp.next();
                            xpp.next();

                            if ("precipitation".equalsIgnoreCase(xpp.getName())) {
                                temp.setPrecipMM(Float.parseFloat(xpp.getAttributeValue(null, "value")));
                                xpp.next();
                                xpp.next();
                                xpp.next();
                            }

                            // minTemperature is expected to be followed by one more self-closing
                            // sibling, so six steps pass both and reach the symbol tag.
                            if ("minTemperature".equalsIgnoreCase(xpp.getName())) {
                                xpp.next();
                                xpp.next();
                                xpp.next();
                                xpp.next();
                                xpp.next();
                                xpp.next();
                            }

                            if ("symbol".equalsIgnoreCase(xpp.getName())) {
                                // Numbers above 100 are lowered by 100, e.g. 103 becomes 3, so
                                // both forms compare alike in the daily selection below.
                                ycode = Integer.parseInt(xpp.getAttributeValue(null, "number"));

                                if (ycode > 100) {
                                    ycode -= 100;
                                }

                                // code 9 with light precipitation becomes code 0
                                if (ycode == 9 && temp.getPrecipMM() > 0 && temp.getPrecipMM() < 2) {
                                    // Only an amount strictly between 0 and 2 qualifies: 1.5 gives
                                    // 0, while 0 or 2.0 keeps 9. The top-record path below uses a
                                    // bound of 1.
                                    ycode = 0;
                                }

                                temp.setWeatherCode(ycode);

                                // check if it's better forecast
                                if ((dateToCal.get(Calendar.HOUR_OF_DAY) >= 11 && dateToCal.get(Calendar.HOUR_OF_DAY) <= 20)
                                        && ((ycode > dailyItem.getCount() && (dailyItem.getCount() != 0 || ycode >= 9))
                                        || (ycode == 0 && dailyItem.getCount() < 9))) {
                                    // Only ranges ending between 11 and 20 o'clock local time can
                                    // set the day's code. A higher code replaces the current one,
                                    // except that a current 0 yields only to codes of 9 or more,
                                    // and a 0 replaces any current code below 9. Trace: -1 then 3
                                    // gives 3, then 0 gives 0, then 4 keeps 0, then 10 gives 10,
                                    // then 0 keeps 10.
                                    dailyItem.setCount(ycode);
                                }

                                // Three steps pass the symbol element. Only now is the record
                                // stored and goHourly cleared, so a range without a symbol leaves
                                // the hourly record open for later ranges.
                                xpp.next();
                                xpp.next();
                                xpp.next();

                                // main simplified forecast
                                hourlyForecasts.add(temp);
                                goHourly = false;
                            }

                            // symbolProbability
                            if ("symbolProbability".equalsIgnoreCase(xpp.getName())) {
                                // symbolProbability is passed when present so the location check
                                // below meets the closing location tag.
                                xpp.next();
                                xpp.next();
                                xpp.next();
                            }

                            // location
                            if ("location".equalsIgnoreCase(xpp.getName())) {
                                xpp.next();
                                xpp.next();
                                xpp.next();
                            }
                        } else if (openMainForecast == true) {
                            // 2.TOP visible forecasts

                            mainTemp.setFromDatetime(DateUtils.formatShiftedForZone(dateFrom, location.getZone()));

                            // precipitation
                            xpp.next();
                            // A range that does not complete an hourly record completes the open
                            // top record. Because the hourly check comes first, when one point
                            // opened both records the first range listed in TIME_RANGES finishes
                            // the hourly one and a later range finishes the top one. Unlike the
                            // hourly path there is no minTemperature step, so the symbol must
                            // directly follow precipitation to be read.
                            xpp.next();
                            xpp.next();
                            xpp.next();

                            if ("precipitation".equalsIgnoreCase(xpp.getName())) {
                                mainTemp.setPrecipMM(Float.parseFloat(xpp.getAttributeValue(null, "value")));
                                xpp.next();
                                xpp.next();
                                xpp.next();
                            }

                            if ("symbol".equalsIgnoreCase(xpp.getName())) {
                                ycode = Integer.parseInt(xpp.getAttributeValue(null, "number"));

                                if (ycode > 100) {
                                    ycode -= 100;
                                }

                                // code 9 with light precipitation becomes code 0
                                if (ycode == 9 && mainTemp.getPrecipMM() > 0 && mainTemp.getPrecipMM() < 1) {
                                    // Here the bound is 1, so 0.5 gives 0 while 1.5 keeps 9. The
                                    // code read on this path also updates ycode, which drives the
                                    // day rollover, although the daily selection is not applied
                                    // here.
                                    ycode = 0;
                                }

                                mainTemp.setWeatherCode(ycode);

                                xpp.next();
                                xpp.next();
                                xpp.next();

                                // save forecast
                                dailyTop.add(mainTemp);

                                // check if it's top-visible forecast
                                if (hopperSize == 1) {
                                    // adjust size
                                    if (DateUtils.timeDifference(dateFrom, dateTo, DateUtils.UNIT_HOURS) == 1) {
                                        // The first completed top record fixes how many are
                                        // wanted: a one-hour span asks for HOURS_PER_DAY records,
                                        // any other span for FORECAST_SLOTS. The check runs only
                                        // while hopperSize is still 1.
                                        hopperSize = AppConstants.HOURS_PER_DAY;
                                    } else {
                                        hopperSize = AppConstants.FORECAST_SLOTS;
                                    }
                                }

                                // counter
                                hopperCurrent++;
                                // With openMainForecast cleared, the next point element may open
                                // another top record as long as hopperCurrent stays below
                                // hopperSize.
                                openMainForecast = false;
                            }

                            // symbolProbability
                            if ("symbolProbability".equalsIgnoreCase(xpp.getName())) {
                                xpp.next();
                                xpp.next();
                                xpp.next();
                            }

                            // location
                            if ("location".equalsIgnoreCase(xpp.getName())) {
                                xpp.next();
                                xpp.next();
                                xpp.next();
                            }
                        } else {
                            // data we don't need at this moment
                            skipElements = true;
                        }

                        // Elements no branch wants are passed by fixed counts: seven steps go from
                        // the time tag past whitespace, the location start tag and the first
                        // self-closing child to the start tag of the second child.
                        if (skipElements == true) {
                            xpp.next();
                            xpp.next();

                            xpp.next();
                            xpp.next();

                            xpp.next();
                            xpp.next();

                            xpp.next();

                            // minTemperature
                            if ("minTemperature".equalsIgnoreCase(xpp.getName())) {
                                // Six steps pass minTemperature and the sibling after it, leaving
                                // the parser on the next child.
                                xpp.next();
                                xpp.next();
                                xpp.next();
                                xpp.next();
                                xpp.next();
                                xpp.next();
                            }

                            // Two steps pass the child reached above and its trailing whitespace;
                            // one more reaches the next start tag or the closing location tag.
                            xpp.next();
                            xpp.next();

                            xpp.next();

                            // symbolProbability
                            if ("symbolProbability".equalsIgnoreCase(xpp.getName())) {
                                xpp.next();
                                xpp.next();
                                xpp.next();
                            }

                            // location
                            if ("location".equalsIgnoreCase(xpp.getName())) {
                                xpp.next();
                                xpp.next();
                                xpp.next();
                            }

                            // Reset so each time element is judged afresh by the branches above.
                            skipElements = false;
                        }

                        // previousDay advances on every time element, including ones that did not
                        // close a day, so the next comparison is always against the latest
                        // element's date.
                        previousDay = currentDay;
                    } else if ("model".equalsIgnoreCase(xpp.getName())) {
                        // The run end time reaches only records built after this point, because it
                        // is passed through their constructors rather than set on finished
                        // records.
                        modelRunEndTime = DateUtils.normalizeIsoString(xpp.getAttributeValue(null, "runended"));
                    } else {
                        // Any other start tag gets one step beyond the loop's own, so the event
                        // right after it is never inspected.
                        xpp.next();
                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
            }
            eventType = xpp.next();
        }

        // The last open day is kept only if it has temperatures and a code was read since the last
        // rollover; otherwise its data is dropped. Its count falls back to that last code when the
        // midday selection never chose one.
        if (temperatures.size() > 0 && ycode >= 0) {
            if (dailyItem.getCount() == -1) {
                dailyItem.setCount(ycode);
            }
            dailyItem.setItems(temperatures);
            dailyForecasts.add(dailyItem);
        }

        // fill daily
        List<WeatherForecastCondition> conditions = new ArrayList<WeatherForecastCondition>();

        // Each stored day becomes a condition with the day's date and chosen code; its
        // temperatures are reduced to their extremes.
        for (ListItem dailyForecast : dailyForecasts) {
            WeatherForecastCondition condition = new WeatherForecastCondition(location.getLocationId().intValue());
            condition.setIdProvider(1);

            condition.setDate(dailyForecast.getTitle());
            condition.setWeatherCode(dailyForecast.getCount());

            // A null range leaves the day out entirely, so conditions can be shorter than
            // dailyForecasts. Example: readings 3.4, 7.5 and -1.2 store a maximum of 8 and a
            // minimum of -1 after rounding.
            TempRange minMax = UnitConverter.minMax(dailyForecast.getItems());
            if (minMax != null) {
                condition.setTempMaxC(Math.round(minMax.getMax()));
                condition.setTempMinC(Math.round(minMax.getMin()));

                condition.setTempMaxF((int) Math.round(UnitConverter.celsiusToFahrenheit(minMax.getMax())));
                condition.setTempMinF((int) Math.round(UnitConverter.celsiusToFahrenheit(minMax.getMin())));

                conditions.add(condition);
            }
        }

        WeatherConditions weatherConditions = new WeatherConditions();

        // Daily forecasts are published only when more than seven days were parsed (eight passes,
        // seven does not), and hourly ones only when there are more than 31 records.
        if (conditions.size() > 7) {

            weatherConditions.setForecasts(conditions);
        }

        if (hourlyForecasts.size() > 31) {

            weatherConditions.setHourlyForecasts(hourlyForecasts);
        }

        // The sizes match only when every wanted top record was completed; with none at all, a
        // size of 0 never matches the starting size of 1.
        if (dailyTop.size() == hopperSize) {
            weatherConditions.setDailyForecasts(dailyTop);
        }

        return weatherConditions;
    }

    /**
     * Requests astronomy data for the location's from and to dates and returns one Astronomy per
     * time element in document order; the raw List holds only Astronomy objects.
     */
    public List fetchAstronomy(WeatherLocation location, Context context) throws IOException, XmlPullParserException {
        String savedEmail = WeatherActivity.userMail;

        if (StringUtils.isEmpty(savedEmail)) {
            savedEmail = WeatherUtils.getUserEmail(context);
        }

        // Same address lookup and encoding as fetchForecast; the from and to dates are appended as
        // the location returns them, without encoding.
        String url = "http://weather-data.example/service/get-weather-data-free.php?mail=" + URLEncoder.encode(savedEmail, "UTF-8")
                + "&ver=1.3.3&type=66&lat=" + location.getLatitude() + "&lon=" + location.getLongitude()
                + "&from=" + location.getFromDate() + "&to=" + location.getToDate();

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xpp = factory.newPullParser();

        xpp.setInput(new InputStreamReader(HttpStreams.openStream(url)));

        int eventType = xpp.getEventType();
        Astronomy temp = null;
        List<Astronomy> astronomies = new ArrayList<Astronomy>();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    // Each time element is expected to hold location, then sun with an optional
                    // noon child, then moon; only start tags named time create records.
                    if ("time".equalsIgnoreCase(xpp.getName())) {
                        // astronomy
                        temp = new Astronomy(location.getLocationId().intValue());

                        // date
                        temp.setDate(xpp.getAttributeValue(null, "date"));
                        // These two steps pass whitespace and reach the location start tag; the
                        // next two pass whitespace and reach the sun tag.
                        xpp.next();
                        xpp.next();

                        // sun
                        xpp.next();
                        xpp.next();

                        // sunrise
                        temp.setSunriseDate(DateUtils.normalizeIsoString(xpp.getAttributeValue(null, "rise")));
                        temp.setSunsetDate(DateUtils.normalizeIsoString(xpp.getAttributeValue(null, "set")));

                        // A flag is true only for a case-insensitive "true"; an absent or other
                        // value gives false.
                        String never_rise = xpp.getAttributeValue(null, "never_rise");
                        if (never_rise != null && never_rise.equalsIgnoreCase("true")) {
                            temp.setSunNeverRise(true);
                        } else {
                            temp.setSunNeverRise(false);
                        }

                        String never_set = xpp.getAttributeValue(null, "never_set");
                        if (never_set != null && never_set.equalsIgnoreCase("true")) {
                            temp.setSunNeverSet(true);
                        } else {
                            temp.setSunNeverSet(false);
                        }

                        // If sun is self-closing these two steps reach its end tag and whitespace,
                        // and the noon check fails on the text event; if sun contains noon they
                        // reach whitespace and the noon start tag.
                        xpp.next();
                        xpp.next();

                        // noon
                        if ("noon".equalsIgnoreCase(xpp.getName())) {
                            // Four steps pass noon's end tag, whitespace, the sun end tag and
                            // whitespace, so both shapes of sun end at the same place.
                            xpp.next();
                            xpp.next();
                            xpp.next();
                            xpp.next();
                        }
                        // In either shape this step reaches the moon start tag.
                        xpp.next();

                        // moon
                        temp.setMoonriseDate(DateUtils.normalizeIsoString(xpp.getAttributeValue(null, "rise")));
                        temp.setMoonsetDate(DateUtils.normalizeIsoString(xpp.getAttributeValue(null, "set")));

                        // The locals are reread from the moon tag, so the moon flags never carry
                        // the sun's values.
                        never_rise = xpp.getAttributeValue(null, "never_rise");
                        if (never_rise != null && never_rise.equalsIgnoreCase("true")) {
                            temp.setMoonNeverRise(true);
                        } else {
                            temp.setMoonNeverRise(false);
                        }

                        never_set = xpp.getAttributeValue(null, "never_set");
                        if (never_set != null && never_set.equalsIgnoreCase("true")) {
                            temp.setMoonNeverSet(true);
                        } else {
                            temp.setMoonNeverSet(false);
                        }

                        // Three steps pass the moon end tag, whitespace and the closing location
                        // tag. Leftover events are harmless here because the loop acts only on
                        // time start tags.
                        xpp.next();
                        xpp.next();
                        xpp.next();

                        try {
                            // The moon age comes from the element's own date attribute; an
                            // unparsable date stores 0 rather than failing the whole fetch.
                            Date currentTime = DateUtils.parseDateWithPattern(temp.getDate(), "yyyy-MM-dd");

                            temp.setMoonNumber(MoonPhase.moonAge(currentTime));
                        } catch (ParseException e) {
                            temp.setMoonNumber(0);
                        }

                        // The record is added only after all its fields are set; temp is replaced
                        // at the next time tag.
                        astronomies.add(temp);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
                case XmlPullParser.TEXT:
                    break;
            }
            eventType = xpp.next();
        }
        // An empty list comes back when the document holds no time elements.
        return astronomies;
    }

}
