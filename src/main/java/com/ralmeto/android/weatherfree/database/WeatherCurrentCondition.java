/*
 * Holds one observed weather reading for a location and turns it into display strings and a
 * ContentValues map. The reading covers temperatures in both scales, a description, wind,
 * precipitation and atmosphere values, plus a last-update stamp. Most measures are boxed, so a
 * value missing from the source stays null; the min/max text methods check for that and return an
 * empty string instead of failing. Celsius and Fahrenheit values are separate fields set
 * independently, with no conversion between them here. getContentValues writes every field except
 * id.
 */
package com.ralmeto.android.weatherfree.database;

import android.content.ContentValues;

public class WeatherCurrentCondition {

    /**
     * Row id. It is not included in getContentValues.
     */
    public int id;

    public int idLocation;

    public String observationTime;

    /**
     * Boxed, so a missing reading stays null and is stored as null instead of 0. Unboxing a null
     * one of these into an int throws NullPointerException.
     */
    public Integer tempC;
    public Integer tempF;

    public Integer tempMinC;
    public Integer tempMinF;
    public Integer tempMaxC;
    public Integer tempMaxF;

    public Integer weatherCode;
    public String weatherIconUrl;
    public String weatherDesc;

    public Integer windSpeedMiles;
    public Integer windSpeedKmph;
    public Integer windDirDegree;
    public String windDir16Point;

    /**
     * Float rather than Integer, so fractional precipitation such as 0.3 mm is kept.
     */
    public Float precipMM;
    public Integer humidity;
    public Integer visibility;
    public Integer pressure;
    public Integer cloudcover;

    public String lastUpdate;

    public WeatherCurrentCondition(int idLocation) {
        this.idLocation = idLocation;
    }

    public WeatherCurrentCondition() {
    }

    public int getId() {
        return id;
    }

    public int getIdLocation() {
        return idLocation;
    }

    public String getObservationTime() {
        return observationTime;
    }

    public Integer getTempC() {
        return tempC;
    }

    public Integer getTempF() {
        return tempF;
    }

    /**
     * Compact range text in Celsius; both bounds must be non-null or the result is empty. equals
     * compares values, while == on two Integer objects compares references and can be false for
     * equal temperatures outside the small cached range. Example: min 12 and max 18 give "12° /
     * 18°"; min 15 and max 15 give "15°".
     */
    public String getTempMinMaxC() {
        if (tempMinC == null || tempMaxC == null) {
            return "";
        }
        else {
            return tempMinC.equals(tempMaxC) ? (tempMinC + "°") : (tempMinC + "° / " + tempMaxC + "°");
        }
    }

    /**
     * Same rule as getTempMinMaxC, applied to the Fahrenheit pair. That pair is checked on its
     * own, so this can return empty while the Celsius pair is present.
     */
    public String getTempMinMaxF() {
        if (tempMinF == null || tempMaxF == null) {
            return "";
        }
        else {
            return tempMinF.equals(tempMaxF) ? (tempMinF + "°") : (tempMinF + "° / " + tempMaxF + "°");
        }
    }



    /**
     * Two-line widget text, high first and low second, with no collapsing of equal values.
     * Example: min 12 and max 18 give "H : 18°", a newline, then "B : 12°". Min 15 and max 15
     * still give both lines with 15. If either bound is null, the result is an empty string.
     */
    public String getWidgetTempMinMaxC() {
        if (tempMinC == null || tempMaxC == null) {
            return "";
        }
        else {

            return  "H : " +tempMaxC + "°\n"+ "B : "+tempMinC+"°" ;
        }
    }

    /**
     * Fahrenheit counterpart of getWidgetTempMinMaxC, with the same null rule and the same line
     * order.
     */
    public String getWidgetTempMinMaxF() {
        if (tempMinF == null || tempMaxF == null) {
            return "";
        }
        else {

            return  "H : " +tempMaxF + "°\n"+ "B : "+tempMinF+"°" ;
        }
    }

    public Integer getTempMinC() {
        return tempMinC;
    }

    public Integer getTempMinF() {
        return tempMinF;
    }

    public Integer getTempMaxC() {
        return tempMaxC;
    }

    public Integer getTempMaxF() {
        return tempMaxF;
    }

    public Integer getWeatherCode() {
        return weatherCode;
    }

    public String getWeatherIconUrl() {
        return weatherIconUrl;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public Integer getWindSpeedMiles() {
        return windSpeedMiles;
    }

    public Integer getWindSpeedKmph() {
        return windSpeedKmph;
    }

    public Integer getWindDirDegree() {
        return windDirDegree;
    }

    public String getWindDir16Point() {
        return windDir16Point;
    }

    public Float getPrecipMM() {
        return precipMM;
    }

    public Integer getHumidity() {
        return humidity;
    }

    public Integer getVisibility() {
        return visibility;
    }

    public Integer getPressure() {
        return pressure;
    }

    public Integer getCloudcover() {
        return cloudcover;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdLocation(int idLocation) {
        this.idLocation = idLocation;
    }

    public void setObservationTime(String observationTime) {
        this.observationTime = observationTime;
    }

    public void setTempC(Integer tempC) {
        this.tempC = tempC;
    }

    public void setTempF(Integer tempF) {
        this.tempF = tempF;
    }

    public void setTempMinC(Integer tempMinC) {
        this.tempMinC = tempMinC;
    }

    public void setTempMinF(Integer tempMinF) {
        this.tempMinF = tempMinF;
    }

    public void setTempMaxC(Integer tempMaxC) {
        this.tempMaxC = tempMaxC;
    }

    public void setTempMaxF(Integer tempMaxF) {
        this.tempMaxF = tempMaxF;
    }

    public void setWeatherCode(Integer weatherCode) {
        this.weatherCode = weatherCode;
    }

    public void setWeatherIconUrl(String weatherIconUrl) {
        this.weatherIconUrl = weatherIconUrl;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public void setWindSpeedMiles(Integer windSpeedMiles) {
        this.windSpeedMiles = windSpeedMiles;
    }

    public void setWindSpeedKmph(Integer windSpeedKmph) {
        this.windSpeedKmph = windSpeedKmph;
    }

    public void setWindDirDegree(Integer windDirDegree) {
        this.windDirDegree = windDirDegree;
    }

    public void setWindDir16Point(String windDir16Point) {
        this.windDir16Point = windDir16Point;
    }

    public void setPrecipMM(Float precipMM) {
        this.precipMM = precipMM;
    }

    public void setHumidity(Integer humidity) {
        this.humidity = humidity;
    }

    public void setVisibility(Integer visibility) {
        this.visibility = visibility;
    }

    public void setPressure(Integer pressure) {
        this.pressure = pressure;
    }

    public void setCloudcover(Integer cloudcover) {
        this.cloudcover = cloudcover;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }




    /**
     * Twenty-one keys: idLocation and every measurement and stamp. Null boxed values become null
     * entries, so an update with this map clears any column whose field is unset.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();

        values.put("idLocation", idLocation);
        values.put("observationTime", observationTime);

        values.put("tempC", tempC);
        values.put("tempF", tempF);

        values.put("tempMinC", tempMinC);
        values.put("tempMinF", tempMinF);
        values.put("tempMaxC", tempMaxC);
        values.put("tempMaxF", tempMaxF);

        values.put("weatherCode", weatherCode);
        values.put("weatherIconUrl", weatherIconUrl);
        values.put("weatherDesc", weatherDesc);

        values.put("windSpeedMiles", windSpeedMiles);
        values.put("windSpeedKmph", windSpeedKmph);
        values.put("windDirDegree", windDirDegree);
        values.put("windDir16Point", windDir16Point);

        values.put("precipMM", precipMM);
        values.put("humidity", humidity);
        values.put("visibility", visibility);
        values.put("pressure", pressure);
        values.put("cloudcover", cloudcover);

        values.put("lastUpdate", lastUpdate);

        return values;
    }
}
