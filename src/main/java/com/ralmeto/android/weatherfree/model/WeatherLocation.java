package com.ralmeto.android.weatherfree.model;

/**
 * Location and reading data for one place. uvIndex, humidity, windSpeed and pressure are Integer,
 * so null means the value was never set, and unboxing them throws. updateTime is kept as a String
 * with no format checked here.
 */
public class WeatherLocation {
    private String cityName;
    private String region;
    private String country;
    private String iconCode;
    private String timezone;
    private String summary;
    private String source;
    private String updateTime;

    private Integer uvIndex;
    private Integer humidity;
    private Integer windSpeed;
    private Integer pressure;

    private DayItem unit;

    public String getCityName() {
        return cityName;
    }

    public void setUnit(DayItem unit) {
        this.unit = unit;
    }

    public void setHumidity(Integer humidity) {
        this.humidity = humidity;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegion() {
        return region;
    }

    public void setWindSpeed(Integer windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCountry() {
        return country;
    }

    public void setPressure(Integer pressure) {
        this.pressure = pressure;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setUvIndex(Integer uvIndex) {
        this.uvIndex = uvIndex;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Integer getHumidity() {
        return humidity;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Integer getWindSpeed() {
        return windSpeed;
    }

    public void setIconCode(String iconCode) {
        this.iconCode = iconCode;
    }

    public Integer getPressure() {
        return pressure;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public DayItem getUnit() {
        return unit;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSummary() {
        return summary;
    }

    public String getIconCode() {
        return iconCode;
    }

    public String getSource() {
        return source;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUvIndex() {
        return uvIndex;
    }
}
