/*
 * Describes a place by name, postal code, region, country, latitude and longitude, all kept as
 * text, and gives it value semantics. equals and hashCode both read all six fields, while
 * getDisplayName builds a short label from postal code, region and country only. Instances are
 * mutable, so an object's hash changes whenever a setter runs.
 */
package com.ralmeto.android.weatherfree.model;

public class LocationInfo {

	private String name;

	private String postalCode;

	private String region;

	private String country;

	private String latitude;

	private String longitude;

	public LocationInfo() {
		this.name = null;
		this.postalCode = null;
		this.region = null;
		this.country = null;
		this.latitude = null;
		this.longitude = null;
	}

	/**
	 * name, latitude and longitude stay null with this constructor.
	 */
	public LocationInfo(String postalCode, String region, String country) {
		this.name = null;
		this.postalCode = postalCode;
		this.region = region;
		this.country = country;
		this.latitude = null;
		this.longitude = null;
	}

	/**
	 * Latitude and longitude are compared as text, so "45.0" and "45" make two locations unequal
	 * even though the numbers match.
	 */
	public LocationInfo(String name, String postalCode, String region, String country, String latitude, String longitude) {
		this.name = name;
		this.postalCode = postalCode;
		this.region = region;
		this.country = country;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getName() {
		return name;
	}

	/**
	 * Every setter changes a field that equals and hashCode read, so a LocationInfo altered while
	 * it is a key in a HashMap or HashSet stays filed under its old hash, and lookups for it fail.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public String getPostalCode() {
		return postalCode;
	}
	
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}
	
	public String getRegion() {
		return region;
	}
	
	public void setRegion(String region) {
		this.region = region;
	}
	
	public String getCountry() {
		return country;
	}
	
	public void setCountry(String country) {
		this.country = country;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * Requires the exact same runtime class, so a subclass instance never equals a LocationInfo.
	 * status starts true and each mismatch only clears it, so all six fields are checked even
	 * after the first difference.
	 */
	@Override
	public boolean equals(Object o) {
    	boolean status = true;
    	// The same reference skips every field check and returns true.
    	if (this != o) {
    		if (o == null) {
    			status = false;
    		}
    		else {
    			if (getClass() != o.getClass()) {
    				status = false;
    			}
    			else {
            		LocationInfo other = (LocationInfo) o;
            		// Two nulls count as equal, while null against an empty string does not, so a
            		// null name and a name of "" differ.
            		if (name == null) {
            			if (other.name != null) {
            				status = false;
            			}
            		}
            		else {
            			if (!name.equals(other.name)) {
            				status = false;
            			}
            		}
            		if (postalCode == null) {
            			if (other.postalCode != null) {
            				status = false;
            			}
            		}
            		else {
            			if (!postalCode.equals(other.postalCode)) {
            				status = false;
            			}
            		}
            		if (region == null) {
            			if (other.region != null) {
            				status = false;
            			}
            		}
            		else {
            			if (!region.equals(other.region)) {
            				status = false;
            			}
            		}
            		if (country == null) {
            			if (other.country != null) {
            				status = false;
            			}
            		}
            		else {
            			if (!country.equals(other.country)) {
            				status = false;
            			}
            		}
            		if (latitude == null) {
            			if (other.latitude != null) {
            				status = false;
            			}
            		}
            		else {
            			if (!latitude.equals(other.latitude)) {
            				status = false;
            			}
            		}
            		if (longitude == null) {
            			if (other.longitude != null) {
            				status = false;
            			}
            		}
            		else {
            			if (!longitude.equals(other.longitude)) {
            				status = false;
            			}
            		}
            	}
    		}
    	}
    	return status;
    }

	/**
	 * Joins the non-empty postal name, region and country with ", ". For example ("75001",
	 * "Ile-de-France", "France") gives "75001, Ile-de-France, France". (null, "", "France") gives
	 * "France". All null gives "". name, latitude and longitude are never shown.
	 */
	public String getDisplayName() {
		// Starting from an empty string keeps the later isEmpty tests from ever meeting null.
		String result = "";
		if (postalCode != null && !postalCode.isEmpty()) {
			result = postalCode;
		}
		// An empty region is skipped when a postal name is present. When there is none, an empty
		// region is assigned but leaves result empty, so the country check still sees an empty
		// result.
		if ((region != null) && (!region.isEmpty())  && (!result.isEmpty())) {
			result += ", " + region;
		}
		else if (region != null && result.isEmpty()) {
			result = region;
		}
		// The same rule applies to country: ("75001", null, "") gives "75001". The empty country
		// fails the append test, and the assignment test needs an empty result.
		if ((country != null && !country.isEmpty()) && (!result.isEmpty())) {
			result += ", " + country;
		}
		else if (country != null && result.isEmpty()) {
			result = country;
		}
		return result;
	}

	/*
	 * Generates and returns a hash name for this LocationInfo
	 * 
	 * 3 is an arbitrarily chosen prime number.
	 * 
	 * @return The hash name for this LocationInfo
	 */
	@Override
	public int hashCode() {
		// Folds in the same six fields that equals compares, so equal objects hash alike; a null
		// field adds 0. With every field null, the value runs 3, 9, 27, 81, 243, 729, and large
		// string hashes simply wrap around on int overflow.
		int result = 3 + ((name == null) ? 0 : name.hashCode());
		result = 3 * result + ((postalCode == null) ? 0 : postalCode.hashCode());
		result = 3 * result + ((region == null) ? 0 : region.hashCode());
		result = 3 * result + ((country == null) ? 0 : country.hashCode());
		result = 3 * result + ((latitude == null) ? 0 : latitude.hashCode());
		result = 3 * result + ((longitude == null) ? 0 : longitude.hashCode());
		return result;
	}

}
