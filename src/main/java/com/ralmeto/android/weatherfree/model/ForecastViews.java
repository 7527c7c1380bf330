/*
 * Bundles references to the Android widgets of one forecast entry so a caller can look them up
 * once and fill them later: a title, icon, temperature, description, wind, pressure, humidity and
 * a radio button. It only stores and returns the views and does no drawing itself.
 */
package com.ralmeto.android.weatherfree.model;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

public class ForecastViews {

	private TextView title;

	private ImageView icon;
	
	private TextView temperature;
	
	private TextView description;

	private TextView wind;

	private TextView pressure;

	private TextView humidity;
	
	private RadioButton radio;
	
	/**
	 * Every view starts null, and each getter returns null until a setter or another constructor
	 * supplies that view.
	 */
	public ForecastViews() {
		this.title = null;
		this.icon = null;
		this.temperature = null;
		this.description = null;
		this.radio = null;
		this.wind = null;
		this.humidity = null;
		this.pressure = null;
	}

	/**
	 * The three weather-detail views are not assigned here, so wind, humidity and pressure keep
	 * their default null until their setters run.
	 */
	public ForecastViews(TextView title, ImageView icon, TextView temperature, TextView description, RadioButton radio) {
		this.title = title;
		this.icon = icon;
		this.temperature = temperature;
		this.description = description;
		this.radio = radio;
	}

	/**
	 * The parameter order is wind, humidity, pressure, unlike the field order wind, pressure,
	 * humidity; passing them in field order would swap the humidity and pressure views.
	 */
	public ForecastViews(TextView title, ImageView icon, TextView temperature, TextView description, RadioButton radio, TextView wind, TextView humidity, TextView pressure) {
		this.title = title;
		this.icon = icon;
		this.temperature = temperature;
		this.description = description;
		this.radio = radio;
		this.wind = wind;
		this.humidity = humidity;
		this.pressure = pressure;
	}

	public TextView getTitle() {
		return title;
	}

	public void setIcon(ImageView icon) {
		this.icon = icon;
	}

	public void setRadio(RadioButton radio) {
		this.radio = radio;
	}

	public void setTitle(TextView title) {
		this.title = title;
	}

	public ImageView getIcon() {
		return icon;
	}

	public void setTemperature(TextView temperature) {
		this.temperature = temperature;
	}

	public TextView getTemperature() {
		return temperature;
	}

	public void setDescription(TextView description) {
		this.description = description;
	}

	public TextView getDescription() {
		return description;
	}

	public void setWind(TextView wind) {
		this.wind = wind;
	}

	public RadioButton getRadio() {
		return radio;
	}

	public void setHumidity(TextView humidity) {
		this.humidity = humidity;
	}

	public TextView getWind() {
		return wind;
	}

	public void setPressure(TextView pressure) {
		this.pressure = pressure;
	}

	public TextView getHumidity() {
		return humidity;
	}

	public TextView getPressure() {
		return pressure;
	}

}
