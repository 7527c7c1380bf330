/*
 * Stand-in for the weather data server the app talks to (http://weather-data.example/...):
 * the weather values it answers, worked out from latitude, longitude and time with simple
 * formulas (a seasonal and latitude baseline, a daily swing and slow "weather systems").
 */
package example.weatherdata;

class Weather {

    static final int CLEAR = 0, FEW = 1, PARTLY = 2, CLOUDY = 3, FOG = 4, LIGHT_RAIN = 5, RAIN = 6,
            THUNDER = 7, LIGHT_SNOW = 8, SNOW = 9;

    // Per condition: OWM-style id, main group, description, icon; YR-style symbol number and id;
    // WWO-style code, description and icon (day, night)
    static final int[] OWM_ID = {800, 801, 802, 804, 741, 500, 501, 201, 600, 601};
    static final String[] OWM_MAIN = {"Clear", "Clouds", "Clouds", "Clouds", "Fog", "Rain", "Rain",
            "Thunderstorm", "Snow", "Snow"};
    static final String[] DESCRIPTION = {"clear sky", "few clouds", "scattered clouds", "overcast clouds",
            "fog", "light rain", "moderate rain", "thunderstorm with rain", "light snow", "snow"};
    static final String[] OWM_ICON = {"01", "02", "03", "04", "50", "10", "10", "11", "13", "13"};
    static final int[] YR_NUMBER = {1, 2, 3, 4, 15, 9, 10, 11, 49, 13};
    static final String[] YR_ID = {"Sun", "LightCloud", "PartlyCloud", "Cloud", "Fog", "LightRain", "Rain",
            "RainThunder", "LightSnow", "Snow"};
    static final int[] WWO_CODE = {113, 116, 116, 119, 248, 296, 302, 389, 326, 332};
    static final String[] WWO_DESC = {"Sunny", "Partly Cloudy", "Partly Cloudy", "Cloudy", "Fog", "Light rain",
            "Moderate rain", "Moderate or heavy rain with thunder", "Light snow", "Moderate snow"};
    static final String[] WWO_ICON = {"0001_sunny", "0002_sunny_intervals", "0002_sunny_intervals",
            "0003_white_cloud", "0007_fog", "0017_cloudy_with_light_rain", "0018_cloudy_with_heavy_rain",
            "0024_thunderstorms", "0011_light_snow_showers", "0020_cloudy_with_heavy_snow"};
    static final String[] WWO_NIGHT_ICON = {"0008_clear_sky_night", "0041_partly_cloudy_night",
            "0041_partly_cloudy_night"};
    static final String[] POINTS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW",
            "W", "WNW", "NW", "NNW"};

    /** Celsius, percent, hPa, percent, mm (over the span), m/s, degrees, percent. */
    double temp, tempMin, tempMax, humidity, pressure, cloud, precip, wind, gust, windDeg, fog;
    boolean night;
    int cond;

    private Weather() {
    }

    /** The weather at one instant; precip is the amount of the hour ending then. */
    static Weather at(double lat, double lon, long t) {
        Weather w = new Weather();
        double days = t / 86400.0;
        double solarHour = ((t / 3600.0 + lon / 15) % 24 + 24) % 24;
        double daily = Math.cos(2 * Math.PI * (solarHour - 15) / 24);
        double season = Math.cos(2 * Math.PI * (days - 196) / 365.2422) * (lat >= 0 ? 1 : -1);
        double absLat = Math.abs(lat);
        // slow weather systems passing over: -1 (fair) .. 1 (unsettled)
        double system = 0.6 * Math.sin(2 * Math.PI * days / 4.3 + lat * 0.7)
                + 0.4 * Math.sin(2 * Math.PI * days / 2.9 + lon * 0.45 + 1);
        w.temp = 28 - 0.36 * absLat + 0.22 * absLat * season + 4.5 * daily - 3 * system;
        w.tempMin = w.temp;
        w.tempMax = w.temp;
        w.cloud = clamp(50 + 55 * system + 10 * Math.sin(2 * Math.PI * days / 1.7 + lon), 0, 100);
        w.humidity = clamp(62 + 25 * system - 12 * daily, 15, 100);
        w.pressure = 1013 - 14 * system + 3 * Math.sin(2 * Math.PI * days / 6.1 + lon * 0.1);
        w.precip = w.cloud > 80 ? (w.cloud - 80) / 6 * (1 + 0.5 * Math.sin(2 * Math.PI * days / 0.7 + lat)) : 0;
        w.wind = 1.5 + 2 * (1 + Math.sin(2 * Math.PI * days / 3.7 + lat * 0.2 + lon * 0.1)) + 2 * Math.max(system, 0);
        w.gust = w.wind * 1.4;
        w.windDeg = ((240 + 110 * Math.sin(2 * Math.PI * days / 5.3 + lon * 0.05)) % 360 + 360) % 360;
        w.fog = w.humidity >= 97 ? 40 : 0;
        w.night = solarHour < 6 || solarHour >= 18;
        w.classify(1);
        return w;
    }

    /** A summary of the span (from, to], sampled every hour: means, min/max, total precipitation. */
    static Weather span(double lat, double lon, long from, long to) {
        Weather sum = at(lat, lon, to);
        sum.temp = sum.humidity = sum.pressure = sum.cloud = sum.precip = sum.wind = sum.gust = 0;
        int n = 0;
        for (long t = from + 3600; t <= to; t += 3600, n++) {
            Weather w = at(lat, lon, t);
            sum.temp += w.temp;
            sum.tempMin = Math.min(sum.tempMin, w.temp);
            sum.tempMax = Math.max(sum.tempMax, w.temp);
            sum.humidity += w.humidity;
            sum.pressure += w.pressure;
            sum.cloud += w.cloud;
            sum.precip += w.precip;
            sum.wind += w.wind;
            sum.gust = Math.max(sum.gust, w.gust);
        }
        sum.temp /= n;
        sum.humidity /= n;
        sum.pressure /= n;
        sum.cloud /= n;
        sum.wind /= n;
        sum.night = at(lat, lon, (from + to) / 2).night;
        sum.classify(n);
        return sum;
    }

    private void classify(int hours) {
        double rate = precip / hours;
        if (precip >= 0.1) {
            if (temp <= 0.5) {
                cond = rate > 1 ? SNOW : LIGHT_SNOW;
            } else {
                cond = rate > 3.5 ? THUNDER : (rate > 1 ? RAIN : LIGHT_RAIN);
            }
        } else if (humidity >= 97) {
            cond = FOG;
        } else {
            cond = cloud < 15 ? CLEAR : (cloud < 40 ? FEW : (cloud < 70 ? PARTLY : CLOUDY));
        }
    }

    boolean snow() {
        return cond == LIGHT_SNOW || cond == SNOW;
    }

    String point() {
        return POINTS[(int) Math.round(windDeg / 22.5) % 16];
    }

    String wwoIcon() {
        String name = night && cond < WWO_NIGHT_ICON.length ? WWO_NIGHT_ICON[cond] : WWO_ICON[cond];
        return "http://weather-data.example/images/wsymbol_" + name + ".png";
    }

    /** YR symbol; the sun symbols get +100 at night. */
    int yrNumber() {
        return YR_NUMBER[cond] + (night && cond <= PARTLY ? 100 : 0);
    }

    String owmIcon() {
        return OWM_ICON[cond] + (night ? "n" : "d");
    }

    private static double clamp(double v, double min, double max) {
        return Math.max(min, Math.min(max, v));
    }
}
