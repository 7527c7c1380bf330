/*
 * Probes the weather service with a type=7 request built from the user's mail and a fixed version,
 * opening the HTTP stream and attaching it to a namespace-aware pull parser before closing it. No
 * element is read, so the result only tells whether the request and reader setup succeeded: a
 * protocol, parser or I/O exception returns false, and reaching the end returns true.
 */
package com.ralmeto.android.weatherfree.parser;

import com.ralmeto.android.weatherfree.WeatherActivity;
import com.ralmeto.android.weatherfree.util.HttpStreams;
import com.ralmeto.android.weatherfree.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ConnectionChecker {

    // Class fields
    private static final String logTag = "User";
    static Logger logger = new Logger(logTag);

    public ConnectionChecker() {}

    public Boolean checkConnection () {
		// String.valueOf turns a null mail into the text "null", so the query always carries some
		// mail value.
		String mail = WeatherActivity.userMail;
		String url;
		String version = "1.3.3";
		// The one-argument encode uses the platform charset, UTF-8 on Android, and throws nothing
		url = "http://weather-data.example/api/get-weather-data-free.php?mail=" + URLEncoder.encode(String.valueOf(mail)) + "&ver=" + version + "&type=7&lat=&lon=";
		try {
			XmlPullParserFactory factory;
            factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
            InputStream urlStream = HttpStreams.openStream(url);
            xpp.setInput(new InputStreamReader(urlStream));
            urlStream.close();
        } catch (ClientProtocolException e) {
		    return false;
        } catch (XmlPullParserException e) {
		    return false;
        } catch (IOException e) {
            return false;
        }
		return true;
    }
}
