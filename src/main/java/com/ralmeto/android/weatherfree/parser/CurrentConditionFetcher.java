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
        WeatherCurrentCondition currentCondition = null;
        String currentTag = null;
        while (eventType != XmlPullParser.END_DOCUMENT) {

            switch (eventType) {
                case XmlPullParser.START_TAG:
                    currentTag = xpp.getName();
                    if (currentTag.equalsIgnoreCase("temperature")) {
                        currentCondition = new WeatherCurrentCondition(weatherLocation.getLocationId());
                        double d1 = Double.parseDouble(xpp.getAttributeValue(null, "value"));
                        int i1 = (int) UnitConverter.kelvinToCelsius(d1);
                        int j1 = (int) UnitConverter.kelvinToFahrenheit(d1);
                        currentCondition.setTempC(i1);
                        currentCondition.setTempF(j1);
                        eventType = xpp.next();
                        eventType = xpp.next();
                        eventType = xpp.next();
                        if ("humidity".equalsIgnoreCase(xpp.getName())) {
                            float f1 = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                            int k1 = Math.round(f1);
                            currentCondition.setHumidity(k1);
                            eventType = xpp.next();
                            eventType = xpp.next();
                            eventType = xpp.next();
                        }
                        if ("pressure".equalsIgnoreCase(xpp.getName())) {
                            float f3 = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                            int k6 = Math.round(f3);
                            currentCondition.setPressure(k6);
                            eventType = xpp.next();
                            eventType = xpp.next();
                            eventType = xpp.next();
                        }
                        if ("wind".equalsIgnoreCase(xpp.getName())) {
                            eventType = xpp.next();
                            eventType = xpp.next();
                            if ("speed".equalsIgnoreCase(xpp.getName())) {
                                float f2 = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                                double d2 = UnitConverter.msToMph(f2);
                                int k3 = (int) Math.round(d2);
                                double d3 = UnitConverter.msToKmh(f2);
                                int k4 = (int) Math.round(d3);
                                currentCondition.setWindSpeedMiles(k3);
                                currentCondition.setWindSpeedKmph(k4);
                                eventType = xpp.next();
                                eventType = xpp.next();
                                eventType = xpp.next();
                            }
                            if ("direction".equalsIgnoreCase(xpp.getName())) {
                                int k2 = Math.round(Float.parseFloat(xpp.getAttributeValue(null, "value")));
                                String s1 = xpp.getAttributeValue(null, "code");
                                currentCondition.setWindDirDegree(k2);
                                currentCondition.setWindDir16Point(s1);
                                eventType = xpp.next();
                                eventType = xpp.next();
                                eventType = xpp.next();
                            }
                            eventType = xpp.next();
                            eventType = xpp.next();
                        }
                        if ("clouds".equalsIgnoreCase(xpp.getName())) {
                            int j5 = Integer.parseInt(xpp.getAttributeValue(null, "value"));
                            currentCondition.setCloudcover(j5);
                            eventType = xpp.next();
                            eventType = xpp.next();
                            eventType = xpp.next();
                        }
                        if ("precipitation".equalsIgnoreCase(xpp.getName())) {
                            float f4 = Float.parseFloat(xpp.getAttributeValue(null, "value"));
                            currentCondition.setPrecipMM(f4);
                            eventType = xpp.next();
                            eventType = xpp.next();
                            eventType = xpp.next();
                        }
                        if ("weather".equalsIgnoreCase(xpp.getName())) {
                            int j6 = Integer.parseInt(xpp.getAttributeValue(null, "number"));
                            String s3 = xpp.getAttributeValue(null, "value");
                            currentCondition.setWeatherCode(j6);
                            currentCondition.setWeatherDesc(s3);
                            eventType = xpp.next();
                            eventType = xpp.next();
                            eventType = xpp.next();
                        }
                        if ("lastupdate".equalsIgnoreCase(xpp.getName())) {
                            String s2 = xpp.getAttributeValue(null, "value");
                            currentCondition.setLastUpdate(DateUtils.normalizeIsoString(s2));
                            eventType = xpp.next();
                            eventType = xpp.next();
                        }
                    }
                    break;
            }
            eventType = xpp.next();
        }
        return currentCondition;
    }
    //================ E.OPEN WEATHER MAP ======================================
}
