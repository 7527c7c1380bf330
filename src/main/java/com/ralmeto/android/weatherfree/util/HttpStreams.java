/*
 * Sends an HTTP GET and returns the response body stream for the caller to read and close; a
 * status of 400 or above becomes an IOException with the status line.
 */
package com.ralmeto.android.weatherfree.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpStreams {
	public static InputStream openStream(String url) throws IOException {
		HttpClient client = new DefaultHttpClient();
		try {
			HttpGet httpGet = new HttpGet(new URI(url));
			HttpResponse response = client.execute(httpGet);
			// An error status is a failure: its page is not data
			if (response.getStatusLine().getStatusCode() >= 400) {
				throw new IOException(response.getStatusLine().toString());
			}
			HttpEntity entity = response.getEntity();
			InputStream is = entity.getContent();
			return is;
		} catch (Throwable e) {
			// Rethrows any caught failure unwrapped, checked URISyntaxException included; the
			// erased generic cast avoids declaring it.
			throw rethrow(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
