/*
 * Holds one day's forecast for a location from one provider and turns it into display strings and
 * a ContentValues map. The forecast covers daily and part-of-day temperatures in both scales, a
 * description, wind, precipitation and atmosphere values. Each record carries a location id, a
 * date string and a provider id; the row id is kept but not written. Most measures are boxed so
 * missing data stays null, and the min/max text methods return an empty string whenever either
 * bound is missing. Unlike the current-condition record, it has a part-of-day breakdown and a
 * second wind-direction string, but no visibility or last-update field.
 */
package com.ralmeto.android.weatherfree.database;

import android.content.ContentValues;

public class WeatherForecastCondition {

    /**
     * Row id. Unlike idLocation and idProvider, it is not put into getContentValues.
     */
    public int id;
    public int idLocation;
    /**
     * Plain int, so a forecast whose provider was never set is stored with provider 0.
     */
    public int idProvider;

    /**
     * Date is kept as the string given; no parsing or format check happens here.
     */
    public String date;


    public Integer tempMaxC;
    public Integer tempMinC;

    /**
     * Part-of-day temperatures are independent of the min/max pair. Nothing checks that they lie
     * between tempMinC and tempMaxC.
     */
    public Integer tempMorningC;
    public Integer tempDayC;
    public Integer tempEveningC;
    public Integer tempNightC;

    public Integer tempMaxF;
    public Integer tempMinF;

    public Integer tempMorningF;
    public Integer tempDayF;
    public Integer tempEveningF;
    public Integer tempNightF;

    public Integer weatherCode;
    public String weatherIconUrl;
    public String weatherDesc;

    public Integer windSpeedMiles;
    public Integer windSpeedKmph;
    public Integer windDirDegree;
    /**
     * A second direction string alongside windDir16Point. Both are stored as given, and nothing
     * ties either one to windDirDegree.
     */
    public String windDirection;
    public String windDir16Point;

    public Float precipMM;
    public Integer humidity;
    public Integer pressure;
    public Integer cloudcover;

    public WeatherForecastCondition(int idLocation) {
        this.idLocation = idLocation;
    }

    public WeatherForecastCondition() {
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

    public String getDate() {
        return date;
    }

    public Integer getTempMaxC() {
        return tempMaxC;
    }

    public Integer getTempMinC() {
        return tempMinC;
    }

    /**
     * Compact Celsius range: empty if either bound is null, a single value when the bounds are
     * equal, otherwise min then max. equals is used because == on boxed Integers compares
     * references. Example: min 4 and max 11 give "4° / 11°"; min 7 and max 7 give "7°".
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
     * The Fahrenheit pair is checked on its own, so this can be empty while the Celsius text is
     * not. Example: min 39 and max 52 give "39° / 52°".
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
     * Widget text with the high on the first line and the low on the second; equal bounds still
     * print twice. Example: min 4 and max 11 give "H : 11°", a newline, then "B : 4°".
     */
    public String getWidgetTempMinMaxC() {
        if (tempMinC == null || tempMaxC == null) {
            return "";
        }
        else {

            return "H : " + tempMaxC + "°\n" + "B : " + tempMinC + "°";
        }
    }

    /**
     * Same layout and null rule as getWidgetTempMinMaxC, using the Fahrenheit pair.
     */
    public String getWidgetTempMinMaxF() {
        if (tempMinF == null || tempMaxF == null) {
            return "";
        }
        else {

            return "H : " + tempMaxF + "°\n" + "B : " + tempMinF + "°";
        }
    }

    public Integer getTempMorningC() {
        return tempMorningC;
    }

    public Integer getTempDayC() {
        return tempDayC;
    }

    public Integer getTempEveningC() {
        return tempEveningC;
    }

    public Integer getTempNightC() {
        return tempNightC;
    }

    public Integer getTempMaxF() {
        return tempMaxF;
    }

    public Integer getTempMinF() {
        return tempMinF;
    }

    public Integer getTempMorningF() {
        return tempMorningF;
    }

    public Integer getTempDayF() {
        return tempDayF;
    }

    public Integer getTempEveningF() {
        return tempEveningF;
    }

    public Integer getTempNightF() {
        return tempNightF;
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

    public String getWindDirection() {
        return windDirection;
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

    public Integer getPressure() {
        return pressure;
    }

    public Integer getCloudcover() {
        return cloudcover;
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

    public void setDate(String date) {
        this.date = date;
    }

    public void setTempMaxC(Integer tempMaxC) {
        this.tempMaxC = tempMaxC;
    }

    public void setTempMinC(Integer tempMinC) {
        this.tempMinC = tempMinC;
    }

    public void setTempMorningC(Integer tempMorningC) {
        this.tempMorningC = tempMorningC;
    }

    public void setTempDayC(Integer tempDayC) {
        this.tempDayC = tempDayC;
    }

    public void setTempEveningC(Integer tempEveningC) {
        this.tempEveningC = tempEveningC;
    }

    public void setTempNightC(Integer tempNightC) {
        this.tempNightC = tempNightC;
    }

    public void setTempMaxF(Integer tempMaxF) {
        this.tempMaxF = tempMaxF;
    }

    public void setTempMinF(Integer tempMinF) {
        this.tempMinF = tempMinF;
    }

    public void setTempMorningF(Integer tempMorningF) {
        this.tempMorningF = tempMorningF;
    }

    public void setTempDayF(Integer tempDayF) {
        this.tempDayF = tempDayF;
    }

    public void setTempEveningF(Integer tempEveningF) {
        this.tempEveningF = tempEveningF;
    }

    public void setTempNightF(Integer tempNightF) {
        this.tempNightF = tempNightF;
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

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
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

    public void setPressure(Integer pressure) {
        this.pressure = pressure;
    }

    public void setCloudcover(Integer cloudcover) {
        this.cloudcover = cloudcover;
    }

    /**
     * Twenty-seven keys: every field except id, including idProvider. Map keys carry no order, so
     * putting idProvider last has no effect. Null boxed values become null entries and overwrite
     * stored values if the map is used in an update.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();

        values.put("idLocation", idLocation);

        values.put("date", date);

        values.put("tempMaxC", tempMaxC);
        values.put("tempMinC", tempMinC);

        values.put("tempMaxF", tempMaxF);
        values.put("tempMinF", tempMinF);

        values.put("tempMorningC", tempMorningC);
        values.put("tempDayC", tempDayC);
        values.put("tempEveningC", tempEveningC);
        values.put("tempNightC", tempNightC);

        values.put("tempMorningF", tempMorningF);
        values.put("tempDayF", tempDayF);
        values.put("tempEveningF", tempEveningF);
        values.put("tempNightF", tempNightF);

        values.put("weatherCode", weatherCode);
        values.put("weatherIconUrl", weatherIconUrl);
        values.put("weatherDesc", weatherDesc);

        values.put("windSpeedMiles", windSpeedMiles);
        values.put("windSpeedKmph", windSpeedKmph);
        values.put("windDirDegree", windDirDegree);
        values.put("windDirection", windDirection);
        values.put("windDir16Point", windDir16Point);

        values.put("precipMM", precipMM);
        values.put("humidity", humidity);
        values.put("pressure", pressure);
        values.put("cloudcover", cloudcover);

        values.put("idProvider", idProvider);

        return values;
    }
}
