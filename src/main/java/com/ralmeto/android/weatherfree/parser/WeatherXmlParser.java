/*
 * Queries a weather web service over HTTP and turns its XML replies into model objects by walking
 * pull-parser events. searchLocations sends a city (and optional country) and collects each result
 * element into a LocationInfo, then sorts the list. fetchCurrentWeather sends a latitude and
 * longitude and fills one WeatherCurrentCondition plus a list of WeatherForecastCondition objects,
 * all wrapped in a WeatherConditions. Each call builds its own namespace-aware parser and loops
 * until END_DOCUMENT. Leaf elements are read by stepping once to the text event, reading it, then
 * stepping to the end tag, which the loop's own next() then moves past.
 */
package com.ralmeto.android.weatherfree.parser;

import com.ralmeto.android.weatherfree.WeatherActivity;
import com.ralmeto.android.weatherfree.model.LocationInfo;
import com.ralmeto.android.weatherfree.model.WeatherConditions;
import com.ralmeto.android.weatherfree.model.WeatherLocation;
import com.ralmeto.android.weatherfree.model.WidgetData;
import com.ralmeto.android.weatherfree.database.WeatherCurrentCondition;
import com.ralmeto.android.weatherfree.database.WeatherForecastCondition;
import com.ralmeto.android.weatherfree.util.HttpStreams;
import com.ralmeto.android.weatherfree.util.Logger;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WeatherXmlParser {
	static Logger log = new Logger("WorldWeatherOnLine");
	
	private static final String TAG = "WorldWeatherOnLine";
	
	/**
	 * Returns the matching locations as LocationInfo objects, sorted with
	 * NameRegionCountryComparator; an empty list when the reply has no result elements.
	 */
	public List searchLocations(WidgetData query) throws IOException, XmlPullParserException {
		
		// String.valueOf turns a null userMail into the text "null" before it is URL-encoded, so
		// the request is still built.
		String uri = "http://weather-data.example/api/get-weather-data-free.php?mail=" + URLEncoder.encode(String.valueOf(WeatherActivity.userMail), "UTF-8") + "&ver=1.3.3&type=2&" + "city=" + query.getCity();
		// The country parameter is added only when the country is non-empty, so getCountry() must
		// not return null.
		if (!query.getCountry().isEmpty()) {
			uri = uri + "&coun=" + URLEncoder.encode(query.getCountry(), "UTF-8");
		}
		 
		 XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		 factory.setNamespaceAware(true);
		 XmlPullParser xpp = factory.newPullParser();
		 // With no charset given, the reader decodes the HTTP bytes using the platform default
		 // charset.
		 InputStreamReader stream = new InputStreamReader(HttpStreams.openStream(uri));
		 xpp.setInput(stream);
		  
		 int eventType = xpp.getEventType();
		 LocationInfo currentLocationInfo = null;
		 List locations = new ArrayList();
		
		 while (eventType != XmlPullParser.END_DOCUMENT) {	 
		     switch (eventType) {  
	         case XmlPullParser.START_TAG:
	        	// A result start tag begins a new LocationInfo; the leaf tags below write into it,
	        	// so they must appear inside a result or currentLocationInfo is still null.
	        	if ("result".equalsIgnoreCase(xpp.getName())) {
	        		currentLocationInfo = new LocationInfo();
	         	} else if ("areaName".equalsIgnoreCase(xpp.getName())) {
	         		// Leaf pattern: the first next() lands on the element's text and the second on
	         		// its end tag, so the loop's next() then continues with the following sibling.
	         		eventType = xpp.next();
	         		currentLocationInfo.setName(xpp.getText());
	         		eventType = xpp.next();
	         	} else if ("country".equalsIgnoreCase(xpp.getName())) {
		         	eventType = xpp.next();
		         	currentLocationInfo.setCountry(xpp.getText());
		         	eventType = xpp.next();    	
	    		} else if ("region".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			currentLocationInfo.setRegion(xpp.getText());
	    			eventType = xpp.next();
	    		} else if ("latitude".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			currentLocationInfo.setLatitude(xpp.getText());
	    			eventType = xpp.next();
	    		} else if ("longitude".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			currentLocationInfo.setLongitude(xpp.getText());
	    			eventType = xpp.next();
	    		}
	        	break;
	        case XmlPullParser.END_TAG:
	        	// A location is added only when its result element closes, after all of its fields
	        	// have been set.
	        	if ("result".equalsIgnoreCase(xpp.getName())) {
	        		locations.add(currentLocationInfo);
	        	}
	   		}    		
			eventType = xpp.next();
	 	}
		 
		Collections.sort(locations, new NameRegionCountryComparator());
	    return locations;
	}
	
	/**
	 * Builds one WeatherConditions from the reply: its current condition from the
	 * current_condition element and its forecasts from each weather element, tagged with the
	 * location's id.
	 */
	public WeatherConditions fetchCurrentWeather(WeatherLocation location) throws IOException, XmlPullParserException {
		String uri = "http://weather-data.example/api/get-weather-data-free.php?mail=" + URLEncoder.encode(String.valueOf(WeatherActivity.userMail), "UTF-8") + "&ver=1.3.3&type=1&lat=" + location.getLatitude() + "&lon=" + location.getLongitude();
		 
		 XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		 factory.setNamespaceAware(true);
		 XmlPullParser xpp = factory.newPullParser();
		 InputStreamReader stream = new InputStreamReader(HttpStreams.openStream(uri));
		 xpp.setInput(stream);
		  
		 int eventType = xpp.getEventType();
		 // con stays null until a current_condition start tag creates it.
		 WeatherConditions con = null;
		 WeatherForecastCondition wf = null;
		 // wc is created before parsing starts, so current-condition fields are stored in it even
		 // if they precede the current_condition tag.
		 WeatherCurrentCondition wc = new WeatherCurrentCondition(location.getLocationId().intValue());
		 List wfl = new ArrayList();
		 // True only between the current_condition start and end tags; tags shared by both
		 // sections, such as weatherCode or precipMM, go to wc while it is true and to the latest
		 // forecast wf otherwise.
		 boolean isCurCon = false;
		 
		 while (eventType != XmlPullParser.END_DOCUMENT) {
		 
		     switch (eventType) {
		     
	         case XmlPullParser.START_TAG:
	        	if ("current_condition".equalsIgnoreCase(xpp.getName())) {
	        		con = new WeatherConditions();
	        		isCurCon = true;
	        	} else if ("weather".equalsIgnoreCase(xpp.getName())) {
	        		// Each weather element gets a fresh forecast object, so values from one day
	        		// never carry over into the next.
	        		wf = new WeatherForecastCondition(location.getLocationId().intValue());
	        	}else if ("observation_time".equalsIgnoreCase(xpp.getName())) {
		        	eventType = xpp.next();
		        	wc.setObservationTime(xpp.getText());
		        	eventType = xpp.next();
	        	}else if ("date".equalsIgnoreCase(xpp.getName())) {
		        	eventType = xpp.next();
		        	wf.setDate(xpp.getText());
		        	eventType = xpp.next();
	        	} else if ("temp_C".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			// Numeric fields go through Integer.parseInt, which throws
	    			// NumberFormatException on text such as "12.5" or an empty value; it is not
	    			// caught here and reaches the caller.
	    			wc.setTempC(Integer.parseInt(xpp.getText()));
	    			eventType = xpp.next();
	    		} else if ("temp_F".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			wc.setTempF(Integer.parseInt(xpp.getText()));
	    			eventType = xpp.next();
	    		} else if ("tempMaxC".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			wf.setTempMaxC(Integer.parseInt(xpp.getText()));
	    			eventType = xpp.next();
	    		} else if ("tempMaxF".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			wf.setTempMaxF(Integer.parseInt(xpp.getText()));
	    			eventType = xpp.next();
	    		}else if ("tempMinC".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			wf.setTempMinC(Integer.parseInt(xpp.getText()));
	    			eventType = xpp.next();
	    		} else if ("tempMinF".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			wf.setTempMinF(Integer.parseInt(xpp.getText()));
	    			eventType = xpp.next();
	    		}else if ("weatherCode".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			// For example, a weatherCode of 113 inside current_condition sets wc; the same
	    			// tag inside a later weather element sets that day's wf.
	    			if (isCurCon){
	    				wc.setWeatherCode(Integer.parseInt(xpp.getText()));
	    			} else {
	    				wf.setWeatherCode(Integer.parseInt(xpp.getText()));
	    			}
	    			eventType = xpp.next();
	    		} else if ("weatherIconUrl".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			if (isCurCon){
	    				wc.setWeatherIconUrl(xpp.getText());
	    			} else {
	    				wf.setWeatherIconUrl((xpp.getText()));
	    			}
	    			eventType = xpp.next();
	    		}else if ("weatherDesc".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			if (isCurCon){
	    				wc.setWeatherDesc(xpp.getText());
	    			} else {
	    				wf.setWeatherDesc((xpp.getText()));
	    			}
	    			eventType = xpp.next();
	    		}else if ("windspeedMiles".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			if (isCurCon){
	    				wc.setWindSpeedMiles(Integer.parseInt(xpp.getText()));
	    			} else {
	    				wf.setWindSpeedMiles(Integer.parseInt(xpp.getText()));
	    			}
	    			eventType = xpp.next();
	    		}else if ("windspeedKmph".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			if (isCurCon){
	    				wc.setWindSpeedKmph(Integer.parseInt(xpp.getText()));
	    			} else {
	    				wf.setWindSpeedKmph(Integer.parseInt(xpp.getText()));
	    			}
	    			eventType = xpp.next();
	    		}else if ("winddirDegree".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			if (isCurCon){
	    				wc.setWindDirDegree(Integer.parseInt(xpp.getText()));
	    			} else {
	    				wf.setWindDirDegree(Integer.parseInt(xpp.getText()));
	    			}
	    			eventType = xpp.next();
	    		}else if ("winddir16Point".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			if (isCurCon){
	    				wc.setWindDir16Point(xpp.getText());
	    			} else {
	    				wf.setWindDir16Point((xpp.getText()));
	    			}
	    			eventType = xpp.next();
	    		}else if ("winddirection".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			wf.setWindDirection(xpp.getText());
	    			eventType = xpp.next();
	    		}else if ("precipMM".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			if (isCurCon){
	    				// Precipitation is the only field parsed as a float, so a value like "0.2"
	    				// is accepted here.
	    				wc.setPrecipMM(Float.parseFloat(xpp.getText()));
	    			} else {
	    				wf.setPrecipMM(Float.parseFloat(xpp.getText()));
	    			}
	    			eventType = xpp.next();
	    		}else if ("humidity".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			wc.setHumidity(Integer.parseInt(xpp.getText()));
	    			eventType = xpp.next();
	    		}else if ("visibility".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			wc.setVisibility(Integer.parseInt(xpp.getText()));
	    			eventType = xpp.next();
	    		}else if ("pressure".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			wc.setPressure(Integer.parseInt(xpp.getText()));
	    			eventType = xpp.next();
	    		}else if ("cloudcover".equalsIgnoreCase(xpp.getName())) {
	    			eventType = xpp.next();
	    			wc.setCloudcover(Integer.parseInt(xpp.getText()));
	    			eventType = xpp.next();
	    		}     		
	        	break;
	        	
	        case XmlPullParser.END_TAG:
	        	if ("current_condition".equalsIgnoreCase(xpp.getName())) {
	        		// The current condition is attached when its element closes, and isCurCon is
	        		// reset so that later shared tags are routed to forecasts.
	        		con.setCurrent(wc);
	        		isCurCon = false;
	        	} else if ("weather".equalsIgnoreCase(xpp.getName())) {
	        		// A forecast joins wfl only when its weather element closes, so a reply cut
	        		// off mid-element leaves out that last day.
	        		wfl.add(wf);
	        	}
	   		} 
	        		
			eventType = xpp.next();
	 	}
		
		// setForecasts is called only when at least one weather element was completed; with none,
		// the forecasts of con are never set.
		if (wfl.size() > 0 ) {
			con.setForecasts(wfl);
		}
		
		return con;
	}
}
