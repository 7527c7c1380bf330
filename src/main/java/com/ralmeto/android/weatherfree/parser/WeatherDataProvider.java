/*
 * Fetches reference data from the weather service's XML endpoint and maps it into app objects:
 * time-zone details for a coordinate, the country list, city-name suggestions and full city search
 * results. Each method builds a query URL from the user's mail, a fixed version and a type code,
 * opens the stream, attaches it to a namespace-aware pull parser and walks events until
 * END_DOCUMENT. Leaf values are read by stepping from a START_TAG to its TEXT with next, then once
 * more to the END_TAG, after which the loop's own next advances. City results resolve country
 * names through the local geonamesCountries table unless the query already names a country.
 */
package com.ralmeto.android.weatherfree.parser;

import android.content.Context;

import com.ralmeto.android.weatherfree.WeatherActivity;
import com.ralmeto.android.weatherfree.model.DayItem;
import com.ralmeto.android.weatherfree.model.WeatherLocation;
import com.ralmeto.android.weatherfree.model.WidgetData;
import com.ralmeto.android.weatherfree.model.LocationInfo;
import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Country;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.util.HttpStreams;
import com.ralmeto.android.weatherfree.util.Logger;
import com.ralmeto.android.weatherfree.util.StringUtils;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WeatherDataProvider {

    // Class fields
    private static final String providerName = "GeoNames";
    static Logger logger = new Logger(providerName);

    public WeatherDataProvider() {}

    /**
     * Returns a DayItem used as a plain holder: id is the country code, label the timezone id, and
     * from, to and index are the DST, GMT and raw offsets in minutes. Fields whose elements are
     * absent keep the DayItem's defaults.
     */
    public DayItem fetchTimeZone(WeatherLocation wl, Context c)
            throws IOException, XmlPullParserException {

        String mail = WeatherActivity.userMail;
        // Unlike the other requests, an empty static mail falls back to the one found through the
        // Context before encoding.
        if (StringUtils.isEmpty(mail)) {
            mail = WeatherUtils.getUserEmail(c);
        }
        String url;
        String version = "1.3.3";
        url = "http://weather-data.example/api/get-weather-data-free.php?mail=" + URLEncoder.encode(mail, "UTF-8") + "&ver=" + version + "&type=4&lat=" + wl.getLatitude() + "&lon=" + wl.getLongitude();

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xpp = factory.newPullParser();

        InputStream urlStream = HttpStreams.openStream(url);
        xpp.setInput(new InputStreamReader(urlStream));

        int eventType = xpp.getEventType();

        DayItem dayItem = new DayItem();

        String currentTag = null;

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    currentTag = xpp.getName();
                    // This assumes the element holds text. If it is empty, the step lands on
                    // END_TAG, getText returns null, and trim throws out of the method.
                    if (currentTag.equalsIgnoreCase("countryCode")) {
                        xpp.next();
                        String result = xpp.getText().trim();
                        dayItem.setId(result);
                        eventType = xpp.next();
                    } else if (currentTag.equalsIgnoreCase("timezoneId")) {
                        xpp.next();
                        // An empty timezoneId is tolerated: getText returns null on the END_TAG,
                        // trim throws, and the label falls back to an empty string.
                        try {
                            String result = xpp.getText().trim();
                            dayItem.setLabel(result);
                            eventType = xpp.next();
                        } catch (Exception e) {
                            dayItem.setLabel("");
                        }
                    } else if (currentTag.equalsIgnoreCase("dstOffset")) {
                        xpp.next();
                        // Offsets arrive in hours and are stored as whole minutes, truncated
                        // toward zero: "5.5" gives 330, "5.75" gives 345 and "-3.5" gives -210.
                        int result = (int) (Float.parseFloat(xpp.getText()) * 60.0F);
                        dayItem.setFrom(result);
                        eventType = xpp.next();
                    } else if (currentTag.equalsIgnoreCase("gmtOffset")) {
                        xpp.next();
                        int result = (int) (Float.parseFloat(xpp.getText()) * 60.0F);
                        dayItem.setTo(result);
                        eventType = xpp.next();
                    } else if (currentTag.equalsIgnoreCase("rawOffset")) {
                        xpp.next();
                        int result = (int) (Float.parseFloat(xpp.getText()) * 60.0F);
                        dayItem.setIndex(result);
                        eventType = xpp.next();
                    }
                    break;
            }
            eventType = xpp.next();
        }
        return dayItem;
    }

    /**
     * Requests type=7 and collects one ContentValues per country element. The HashSet drops
     * entries that are equal under ContentValues.equals and keeps no order.
     */
    public Collection fetchCountries()
            throws IOException, XmlPullParserException {

        String mail = WeatherActivity.userMail;
        String url;
        String version = "1.3.3";
        url = "http://weather-data.example/api/get-weather-data-free.php?mail=" + URLEncoder.encode(String.valueOf(mail), "UTF-8") + "&ver=" + version + "&type=7";

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xpp = factory.newPullParser();

        InputStream urlStream = HttpStreams.openStream(url);
        xpp.setInput(new InputStreamReader(urlStream));

        int eventType = xpp.getEventType();
        Collection countries = new HashSet();

        Country currentCountry = null;
        String currentTag = null;

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    currentTag = xpp.getName();
                    if (currentTag.equalsIgnoreCase("country")) {
                        // countryCode and countryName must sit inside a country element, because
                        // they write into the object created here.
                        currentCountry = new Country();
                    } else if (currentTag.equalsIgnoreCase("countryCode")) {
                        xpp.next();
                        String result = xpp.getText().trim();
                        currentCountry.setCountryCode(result);
                        eventType = xpp.next();
                    } else if (currentTag.equalsIgnoreCase("countryName")) {
                        xpp.next();
                        String result = xpp.getText().trim();
                        currentCountry.setCountryName(result);
                        eventType = xpp.next();
                    }
                    break;
                case XmlPullParser.END_TAG:
                    currentTag = xpp.getName();
                    if (currentTag.equalsIgnoreCase("country")) {
                        // A country is added only when its element closes, after both child values
                        // have been set.
                        countries.add(currentCountry.getContentValues());
                    }
                    break;
            }
            eventType = xpp.next();
        }

        return countries;
    }

    /**
     * Returns up to ten distinct city names, sorted, for the query's city text and optional
     * country code. The city is appended without URL encoding. A null country code does not match
     * "".equals, so it would be sent as "coun=null".
     */
    public List fetchCityNames(WidgetData query)
            throws IOException, XmlPullParserException {

        String mail = WeatherActivity.userMail;
        String url;
        String version = "1.3.3";
        url = "http://weather-data.example/api/get-weather-data-free.php?mail=" + URLEncoder.encode(String.valueOf(mail), "UTF-8") + "&ver=" + version + "&type=3&city=" + query.getCity();
        if (!"".equals(query.getCountryCode())) {
            url = url + "&coun=" + query.getCountryCode();
        }

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xpp = factory.newPullParser();

        InputStream urlStream = HttpStreams.openStream(url);
        xpp.setInput(new InputStreamReader(urlStream));

        int eventType = xpp.getEventType();
        int cpt = 0;
        List results = new ArrayList();

        String currentTag = null;

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    currentTag = xpp.getName();
                    if (currentTag.equalsIgnoreCase("name")) {
                        xpp.next();

                        String result = xpp.getText().trim();
                        // Duplicates are skipped and not counted, so the limit applies to distinct
                        // names.
                        if (!results.contains(result)) {
                            results.add(result);
                            cpt++;
                        }
                        eventType = xpp.next();
                    }
                    break;
            }
            // This is checked after every event, so reading stops as soon as the tenth distinct
            // name is added and the rest of the response is left unread. With twelve distinct
            // names, the last two never appear.
            if (cpt >= 10) {
                break;
            }
            eventType = xpp.next();
        }

        // Natural String order is case-sensitive, so uppercase initials sort before lowercase
        // ones.
        Collections.sort(results);

        return results;
    }

    /**
     * Searches by city name, or by postal code only when the city is empty, optionally narrowed by
     * country code, and returns LocationInfo entries. Query values are appended without URL
     * encoding.
     */
    public List fetchCityResults(WidgetData query)
            throws IOException, XmlPullParserException {

        String mail = WeatherActivity.userMail;
        String url;
        String version = "1.3.3";
        url = "http://weather-data.example/api/get-weather-data-free.php?mail=" + URLEncoder.encode(String.valueOf(mail), "UTF-8") + "&ver=" + version + "&type=3";
        if (!"".equals(query.getCity())) {
            url = url + "&city=" + query.getCity();
        } else if (!"".equals(query.getPostalCode())) {
            url = url + "&code=" + query.getPostalCode();
        }
        if (!"".equals(query.getCountryCode())) {
            url = url + "&coun=" + query.getCountryCode();
        }

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xpp = factory.newPullParser();

        InputStream urlStream = HttpStreams.openStream(url);
        xpp.setInput(new InputStreamReader(urlStream));

        int eventType = xpp.getEventType();
        List results = new ArrayList();

        LocationInfo currentResult = null;
        String currentTag = null;

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    currentTag = xpp.getName();
                    // Each code element starts a new result, and the child tags below fill it, so
                    // they must appear inside a code element.
                    if (currentTag.equalsIgnoreCase("code")) {
                        currentResult = new LocationInfo();
                    } else if (currentTag.equalsIgnoreCase("name")) {
                        xpp.next();
                        String result = xpp.getText().trim();
                        currentResult.setName(result);
                        eventType = xpp.next();
                    } else if (currentTag.equalsIgnoreCase("countryCode")) {
                        xpp.next();
                        // When the query names a country, its name is copied to every result, and
                        // the returned code is never read or looked up.
                        if (!"".equals(query.getCountryCode())) {
                            currentResult.setCountry(query.getCountry());
                        }
                        else {
                            String countryCode = xpp.getText().trim();
                            // A new helper is created for each result that needs a lookup. The
                            // code is passed as a bound argument to a LIKE test with no added
                            // wildcards, so it must match the whole stored code.
                            BasicCrudHelper helper = new BasicCrudHelper(query.getContext());
                            QueryParams params = new QueryParams("geonamesCountries");
                            params.setColumns(new String[]{"countryCode", "countryName"});
                            params.setSelection("countryCode LIKE ?");
                            params.setSelectionArgs(new String[]{countryCode});

                            Country country = helper.findFirst(params, Country.class);


                            // An unknown code leaves the country as an empty string rather than
                            // null.
                            if (country != null) {
                                String result = country.getCountryName();
                                currentResult.setCountry(result);
                            } else {
                                currentResult.setCountry("");
                            }
                        }
                        eventType = xpp.next();
                    } else if (currentTag.equalsIgnoreCase("postalcode")) {
                        xpp.next();

                        String result = xpp.getText().trim();
                        currentResult.setPostalCode(result);
                        eventType = xpp.next();
                    } else if (currentTag.equalsIgnoreCase("adminName1")) {
                        xpp.next();
                        // An empty adminName1 makes getText return null and trim throw. The
                        // exception is swallowed, so the region stays as it was, and the step
                        // below still runs.
                        try {
                            String result = xpp.getText().trim();
                            currentResult.setRegion(result);
                        } catch (Exception e) {
                        }
                        eventType = xpp.next();
                    } else if (currentTag.equalsIgnoreCase("lat")) {
                        xpp.next();
                        String result = xpp.getText().trim();
                        currentResult.setLatitude(result);
                        eventType = xpp.next();
                    } else if (currentTag.equalsIgnoreCase("lng")) {
                        xpp.next();
                        String result = xpp.getText().trim();
                        currentResult.setLongitude(result);
                        eventType = xpp.next();
                    }
                    break;
                case XmlPullParser.END_TAG:
                    currentTag = xpp.getName();
                    if (currentTag.equalsIgnoreCase("code")) {
                        // contains relies on LocationInfo.equals, so a repeat of an equal result
                        // is dropped when its code element closes.
                        if (!results.contains(currentResult)) {
                            results.add(currentResult);
                        }
                    }
                    break;
            }
            eventType = xpp.next();
        }

        // The final order comes from NamePostalCodeRegionCountryComparator; parse order is not
        // kept.
        Collections.sort(results, new NamePostalCodeRegionCountryComparator());

        return results;
    }
}
