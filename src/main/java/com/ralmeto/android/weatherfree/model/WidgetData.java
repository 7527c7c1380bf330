/*
 * Carries the city, postal code, country code, country name and text for a widget, together with
 * an Android Context, as plain fields with getters and setters and no checks.
 */
package com.ralmeto.android.weatherfree.model;

import android.content.Context;

public class WidgetData {

	private String city;

	private String postalCode;

	private String countryCode;

	private String country;
	
	private Context context;

	private String text;

	/**
	 * Assigns nothing, so every field reads null until its setter runs; callers set what they need
	 * one field at a time.
	 */
	public WidgetData() {
	}
	
	public String getCity() {
		return city;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public Context getContext() {
		return context;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

}
