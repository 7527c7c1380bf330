/*
 * Downloads the current conditions for one location as XML from the weather service and turns them
 * into a single WeatherCurrentCondition. The request carries the user's mail, a fixed version,
 * type=8, the location's coordinates and language, and mode=xml. Parsing is positional: once the
 * temperature element is found, the code steps a fixed number of events to each expected sibling
 * in turn (humidity, pressure, wind with speed and direction, clouds, precipitation, weather,
 * lastupdate), converting units as it goes. The fixed steps assume each element stands alone with
 * whitespace between, as in indented output.
 */
package com.ralmeto.android.weatherfree.parser;

import com.ralmeto.android.weatherfree.WeatherActivity;
import com.ralmeto.android.weatherfree.model.WeatherLocation;
import com.ralmeto.android.weatherfree.database.WeatherCurrentCondition;
import com.ralmeto.android.weatherfree.util.DateUtils;
import com.ralmeto.android.weatherfree.util.HttpStreams;
import com.ralmeto.android.weatherfree.util.Logger;
import com.ralmeto.android.weatherfree.util.UnitConverter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class CurrentConditionFetcher {

    // Class fields
    private static final String providerName = "OpenWeatherMap";
    static Logger logger = new Logger(providerName);

    public CurrentConditionFetcher() {}

    //==========================================================================
    //================ B.OPEN WEATHER MAP ======================================
    public WeatherCurrentCondition fetchCurrentCondition(WeatherLocation weatherLocation)
            throws IOException, XmlPullParserException {

        // The mail is read from a static on WeatherActivity. A null value is sent as the text
        // "null", because String.valueOf converts it before UTF-8 encoding. Latitude, longitude
        // and language are appended without encoding.
        String mail = WeatherActivity.userMail;
        String url;
        String version = "1.3.3";
        url = "http://weather-data.example/api/get-weather-data-free.php?mail=" + URLEncoder.encode(String.valueOf(mail), "UTF-8") + "&ver=" + version + "&type=8&lat=" + weatherLocation.getLatitude() + "&lon=" + weatherLocation.getLongitude() + "&lang=" + weatherLocation.getLanguage() + "&mode=xml";

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xpp = factory.newPullParser();

        InputStream urlStream = HttpStreams.openStream(url);
        xpp.setInput(new InputStreamReader(urlStream));

        int eventType = xpp.getEventType();
        // This stays null unless a temperature start tag appears, so a response without one
        // returns null.
        WeatherCurrentCondition currentCondition = null;
        String currentTag = null;
        while (eventType != XmlPullParser.END_DOCUMENT) {

            switch (eventType) {
                case XmlPullParser.START_TAG:
                    currentTag = xpp.getName();
                    // The whole record is built at this one tag. Every later field is set only if
                    // the parser lands on the expected sibling.
                    if (currentTag.equalsIgnoreCase("temperature")) {
                        currentCondition = new WeatherCurrentCondition(weatherLocation.getLocationId());
                        // A missing value attribute makes the parse throw an unchecked exception
                        // that leaves this method. The casts below truncate toward zero, so 20.9
                        // becomes 20 and -0.7 becomes 0.
                        double kelvin = Double.parseDouble(xpp.getAttributeValue(null, "value"));
                        int tempC = (int) UnitConverter.kelvinToCelsius(kelvin);
                        int tempF = (int) UnitConverter.kelvinToFahrenheit(kelvin);
                        currentCondition.setTempC(tempC);
                        currentCondition.setTempF(tempF);
                        // For the empty temperature element, the three steps go to its END_TAG,
                        // then the whitespace TEXT after it, then the next START_TAG. If the
                        // layout differs, getName returns null on a text event, and the
                        // literal-first equalsIgnoreCase checks below simply fail instead of
                        // throwing.
                        eventType = xpp.next();
                        eventType = xpp.next();
                        eventType = xpp.next();
                        if ("humidity".equalsIgnoreCase(xpp.getName())) {
                            float humidity = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                            // Math.round on a float rounds half up to an int, so 64.5 becomes 65
                            // and 64.4 becomes 64.
                            int roundedHumidity = Math.round(humidity);
                            currentCondition.setHumidity(roundedHumidity);
                            eventType = xpp.next();
                            eventType = xpp.next();
                            eventType = xpp.next();
                        }
                        if ("pressure".equalsIgnoreCase(xpp.getName())) {
                            float pressure = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                            int roundedPressure = Math.round(pressure);
                            currentCondition.setPressure(roundedPressure);
                            eventType = xpp.next();
                            eventType = xpp.next();
                            eventType = xpp.next();
                        }
                        if ("wind".equalsIgnoreCase(xpp.getName())) {
                            // wind is a container, so only two steps are needed: past the
                            // whitespace TEXT to its first child, speed.
                            eventType = xpp.next();
                            eventType = xpp.next();
                            if ("speed".equalsIgnoreCase(xpp.getName())) {
                                float speedMps = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                                double speedMph = UnitConverter.msToMph(speedMps);
                                // Math.round on a double returns a long, hence the int casts. Both
                                // units are derived from the same metres-per-second reading.
                                int roundedSpeedMph = (int) Math.round(speedMph);
                                double speedKmh = UnitConverter.msToKmh(speedMps);
                                int roundedSpeedKmh = (int) Math.round(speedKmh);
                                currentCondition.setWindSpeedMiles(roundedSpeedMph);
                                currentCondition.setWindSpeedKmph(roundedSpeedKmh);
                                eventType = xpp.next();
                                eventType = xpp.next();
                                eventType = xpp.next();
                            }
                            if ("direction".equalsIgnoreCase(xpp.getName())) {
                                int degree = Math.round(Float.parseFloat(xpp.getAttributeValue(null, "value")));
                                String direction16Point = xpp.getAttributeValue(null, "code");
                                currentCondition.setWindDirDegree(degree);
                                currentCondition.setWindDir16Point(direction16Point);
                                eventType = xpp.next();
                                eventType = xpp.next();
                                eventType = xpp.next();
                            }
                            // After direction's three steps the parser sits on wind's END_TAG.
                            // These two steps move past the following whitespace onto the clouds
                            // START_TAG.
                            eventType = xpp.next();
                            eventType = xpp.next();
                        }
                        if ("clouds".equalsIgnoreCase(xpp.getName())) {
                            // Integer.parseInt accepts only a whole number here, so a decimal
                            // value throws NumberFormatException.
                            int cloudcover = Integer.parseInt(xpp.getAttributeValue(null, "value"));
                            currentCondition.setCloudcover(cloudcover);
                            eventType = xpp.next();
                            eventType = xpp.next();
                            eventType = xpp.next();
                        }
                        if ("precipitation".equalsIgnoreCase(xpp.getName())) {
                            float precipitation = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                            currentCondition.setPrecipMM(precipitation);
                            eventType = xpp.next();
                            eventType = xpp.next();
                            eventType = xpp.next();
                        }
                        if ("weather".equalsIgnoreCase(xpp.getName())) {
                            int weatherCode = Integer.parseInt(xpp.getAttributeValue(null, "number"));
                            String description = xpp.getAttributeValue(null, "value");
                            currentCondition.setWeatherCode(weatherCode);
                            currentCondition.setWeatherDesc(description);
                            eventType = xpp.next();
                            eventType = xpp.next();
                            eventType = xpp.next();
                        }
                        // Only two steps are taken here, leaving the parser on the text after
                        // lastupdate. The loop's own next call then continues the scan.
                        if ("lastupdate".equalsIgnoreCase(xpp.getName())) {
                            String lastUpdate = xpp.getAttributeValue(null, "value");
                            currentCondition.setLastUpdate(DateUtils.normalizeIsoString(lastUpdate));
                            eventType = xpp.next();
                            eventType = xpp.next();
                        }
                    }
                    break;
            }
            // Scanning continues to END_DOCUMENT, so a later temperature element would replace the
            // record with a new one.
            eventType = xpp.next();
        }
        return currentCondition;
    }
    //================ E.OPEN WEATHER MAP ======================================
}
