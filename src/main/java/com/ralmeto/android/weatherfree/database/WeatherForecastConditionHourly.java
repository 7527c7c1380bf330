/*
 * Holds one hourly forecast slot for a location: the time range, temperatures, weather code and
 * text, wind, precipitation, humidity, fog, cloud cover and pressure. Because its fields are
 * public and it has a no-argument constructor, BasicCrudHelper.findFirst and findAll can fill it
 * by reflection. They match each field name to a column of the same name and convert by field type
 * in readField. getContentValues goes the other way and builds a row for insert or update.
 */
package com.ralmeto.android.weatherfree.database;

import android.content.ContentValues;

public class WeatherForecastConditionHourly {
	
	/**
	 * Not written by getContentValues, so a stored row's id comes from the database, not from this
	 * field.
	 */
	public int id;
	/**
	 * Boxed types let getContentValues write an unset value as a NULL column instead of 0.
	 */
	public Integer tempC;
	public Integer tempF;
	
	public String fromDatetime;
	public String toDatetime;
	public Integer weatherCode;
	public String weatherDesc;
	public Integer windSpeedMiles;
	public Integer windSpeedKmph;
	/**
	 * getContentValues does not write this field, so it only gets a value through a setter or a
	 * matching column read by reflection.
	 */
	public Integer windSpeedMps;
	public Integer windDirDegree;
	public String windDir16Point;
	/**
	 * Float is one of the types readField handles, via cursor.getFloat.
	 */
	public Float precipMM;
	public Integer humidity;
	public Integer fog;
	public Integer cloudcover;
	public Integer pressure;
	/**
	 * A primitive, so an unset location is written as 0 rather than NULL.
	 */
	public int idLocation;
	public String runEnded;
	/**
	 * Also primitive, so it defaults to 0 in the row when never set.
	 */
	public int idProvider;
	
	/**
	 * BasicCrudHelper calls getConstructor() with no arguments. If this constructor were missing,
	 * findFirst would return null and findAll would add null entries.
	 */
	public WeatherForecastConditionHourly(){};
	
	public WeatherForecastConditionHourly(int idLocation){
		this.idLocation = idLocation;
	}

	/**
	 * Sets only the location and runEnded. Every other field stays null or 0 until a setter
	 * assigns it.
	 */
	public WeatherForecastConditionHourly(int idLocation, String runEnded){
		this.idLocation = idLocation;
		this.runEnded = runEnded;
	}
	
	/**
	 * Builds a new ContentValues on each call, keyed by column names that match the field names.
	 * Null boxed fields go in as NULL values, and id and windSpeedMps are left out.
	 */
	public ContentValues getContentValues(){
		ContentValues values = new ContentValues();
		values.put("idLocation", this.idLocation);
		values.put("fromDatetime", this.fromDatetime);
		values.put("toDatetime", this.toDatetime);
		values.put("tempC", this.tempC);
		values.put("tempF", this.tempF);
		values.put("weatherCode", this.weatherCode);
		values.put("weatherDesc", this.weatherDesc);
		values.put("windSpeedMiles", this.windSpeedMiles);
		values.put("windSpeedKmph", this.windSpeedKmph);
		values.put("windDirDegree", this.windDirDegree);
		values.put("windDir16Point", this.windDir16Point);
		values.put("precipMM", this.precipMM);
		values.put("humidity", this.humidity);
		values.put("fog", this.fog);
		values.put("pressure", this.pressure);
		values.put("cloudcover", this.cloudcover);
		values.put("runEnded", this.runEnded);
		values.put("idProvider", this.idProvider);
		return values;
	}
	
	public Integer getCloudcover() {
		return cloudcover;
	}

	public Integer getFog() {
		return fog;
	}

	public String getFromDatetime() {
		return fromDatetime;
	}

	public Integer getHumidity() {
		return humidity;
	}

	public int getId() {
		return id;
	}

	public int getIdLocation() {
		return idLocation;
	}

	public int getIdProvider() {
		return idProvider;
	}

	public Float getPrecipMM() {
		return precipMM;
	}

	public Integer getPressure() {
		return pressure;
	}

	public String getRunEnded() {
		return runEnded;
	}

	public Integer getTempC() {
		return tempC;
	}

	public Integer getTempF() {
		return tempF;
	}

	public String getToDatetime() {
		return toDatetime;
	}

	public Integer getWeatherCode() {
		return weatherCode;
	}

	public String getWeatherDesc() {
		return weatherDesc;
	}

	public String getWindDir16Point() {
		return windDir16Point;
	}

	public Integer getWindDirDegree() {
		return windDirDegree;
	}

	public Integer getWindSpeedKmph() {
		return windSpeedKmph;
	}

	public Integer getWindSpeedMiles() {
		return windSpeedMiles;
	}

	public Integer getWindSpeedMps() {
		return windSpeedMps;
	}

	public void setCloudcover(Integer cloudcover) {
		this.cloudcover = cloudcover;
	}

	public void setFog(Integer fog) {
		this.fog = fog;
	}

	public void setFromDatetime(String fromDatetime) {
		this.fromDatetime = fromDatetime;
	}

	public void setHumidity(Integer humidity) {
		this.humidity = humidity;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIdLocation(int idLocation) {
		this.idLocation = idLocation;
	}

	public void setIdProvider(int idProvider) {
		this.idProvider = idProvider;
	}

	public void setPrecipMM(Float precipMM) {
		this.precipMM = precipMM;
	}

	public void setPressure(Integer pressure) {
		this.pressure = pressure;
	}

	public void setRunEnded(String runEnded) {
		this.runEnded = runEnded;
	}

	public void setTempC(Integer tempC) {
		this.tempC = tempC;
	}

	public void setTempF(Integer tempF) {
		this.tempF = tempF;
	}

	public void setToDatetime(String toDatetime) {
		this.toDatetime = toDatetime;
	}

	public void setWeatherCode(Integer weatherCode) {
		this.weatherCode = weatherCode;
	}

	public void setWeatherDesc(String weatherDesc) {
		this.weatherDesc = weatherDesc;
	}

	public void setWindDir16Point(String windDir16Point) {
		this.windDir16Point = windDir16Point;
	}

	public void setWindDirDegree(Integer windDirDegree) {
		this.windDirDegree = windDirDegree;
	}

	public void setWindSpeedKmph(Integer windSpeedKmph) {
		this.windSpeedKmph = windSpeedKmph;
	}

	public void setWindSpeedMiles(Integer windSpeedMiles) {
		this.windSpeedMiles = windSpeedMiles;
	}

	public void setWindSpeedMps(Integer windSpeedMps) {
		this.windSpeedMps = windSpeedMps;
	}

}
