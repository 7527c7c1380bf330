/*
 * Stand-in for the weather data server the app talks to (http://weather-data.example/...):
 * the weather and astronomy answers (types 1, 8, 9, 10, 55 and 66) in the layouts the app's
 * parsers read. The XML ones put one element on a line, since some parsers count events.
 */
package example.weatherdata;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

class Feeds {

    static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";

    static String format(long epochSecond, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.US).withZone(ZoneOffset.UTC)
                .format(Instant.ofEpochSecond(epochSecond));
    }

    static String iso(long epochSecond) {
        return format(epochSecond, "yyyy-MM-dd'T'HH:mm:ss'Z'");
    }

    static String f1(double v) {
        return String.format(Locale.US, "%.1f", v);
    }

    static String f2(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static long round(double v) {
        return Math.round(v);
    }

    static long kmh(double mps) {
        return Math.round(mps * 3.6);
    }

    static long mph(double mps) {
        return Math.round(mps * 2.23694);
    }

    /** Start (epoch seconds) of the local solar day of date at this longitude. */
    static long solarDay(LocalDate date, double lon) {
        return date.toEpochDay() * 86400 - Math.round(lon / 15 * 3600);
    }

    static LocalDate utcDate(long epochSecond) {
        return LocalDate.ofEpochDay(Math.floorDiv(epochSecond, 86400L));
    }

    // ---- type 1: current condition and days, WWO-style XML ----
    static String wwo(double lat, double lon, long now) {
        Weather w = Weather.at(lat, lon, now);
        StringBuilder x = new StringBuilder(XML).append("<data>\n");
        x.append("<request>\n<type>LatLon</type>\n<query>Lat ").append(f2(lat)).append(" and Lon ").append(f2(lon))
                .append("</query>\n</request>\n");
        x.append("<current_condition>\n");
        tag(x, "observation_time", format(now, "hh:mm a"));
        tag(x, "temp_C", round(w.temp));
        tag(x, "temp_F", round(w.temp * 9 / 5 + 32));
        tag(x, "weatherCode", Weather.WWO_CODE[w.cond]);
        tag(x, "weatherIconUrl", w.wwoIcon());
        tag(x, "weatherDesc", w.night && w.cond == Weather.CLEAR ? "Clear" : Weather.WWO_DESC[w.cond]);
        tag(x, "windspeedMiles", mph(w.wind));
        tag(x, "windspeedKmph", kmh(w.wind));
        tag(x, "winddirDegree", round(w.windDeg));
        tag(x, "winddir16Point", w.point());
        tag(x, "precipMM", f1(w.precip));
        tag(x, "humidity", round(w.humidity));
        tag(x, "visibility", w.cond == Weather.FOG ? 1 : 10);
        tag(x, "pressure", round(w.pressure));
        tag(x, "cloudcover", round(w.cloud));
        x.append("</current_condition>\n");
        for (int i = 0; i < 5; i++) {
            LocalDate date = utcDate(now).plusDays(i);
            long start = solarDay(date, lon);
            Weather d = Weather.span(lat, lon, start, start + 86400);
            d.night = false;
            x.append("<weather>\n");
            tag(x, "date", date.toString());
            tag(x, "tempMaxC", round(d.tempMax));
            tag(x, "tempMaxF", round(d.tempMax * 9 / 5 + 32));
            tag(x, "tempMinC", round(d.tempMin));
            tag(x, "tempMinF", round(d.tempMin * 9 / 5 + 32));
            tag(x, "windspeedMiles", mph(d.wind));
            tag(x, "windspeedKmph", kmh(d.wind));
            tag(x, "winddirection", d.point());
            tag(x, "winddir16Point", d.point());
            tag(x, "winddirDegree", round(d.windDeg));
            tag(x, "weatherCode", Weather.WWO_CODE[d.cond]);
            tag(x, "weatherIconUrl", d.wwoIcon());
            tag(x, "weatherDesc", Weather.WWO_DESC[d.cond]);
            tag(x, "precipMM", f1(d.precip));
            x.append("</weather>\n");
        }
        return x.append("</data>\n").toString();
    }

    static void tag(StringBuilder x, String name, Object value) {
        x.append('<').append(name).append('>').append(WeatherDataServer.escape(String.valueOf(value)))
                .append("</").append(name).append(">\n");
    }

    // ---- type 8, mode=xml: current condition, OWM-style XML ----
    static String currentXml(double lat, double lon, long now) {
        Weather w = Weather.at(lat, lon, now);
        StringBuilder x = new StringBuilder(XML).append("<current>\n");
        x.append("  <temperature value=\"").append(f2(w.temp + 273.15)).append("\" unit=\"kelvin\"/>\n");
        x.append("  <humidity value=\"").append(round(w.humidity)).append("\" unit=\"%\"/>\n");
        x.append("  <pressure value=\"").append(round(w.pressure)).append("\" unit=\"hPa\"/>\n");
        x.append("  <wind>\n");
        x.append("    <speed value=\"").append(f1(w.wind)).append("\"/>\n");
        x.append("    <direction value=\"").append(round(w.windDeg)).append("\" code=\"").append(w.point()).append("\"/>\n");
        x.append("  </wind>\n");
        x.append("  <clouds value=\"").append(round(w.cloud)).append("\"/>\n");
        x.append("  <precipitation value=\"").append(f1(w.precip)).append("\"/>\n");
        x.append("  <weather number=\"").append(Weather.OWM_ID[w.cond]).append("\" value=\"")
                .append(Weather.DESCRIPTION[w.cond]).append("\" icon=\"").append(w.owmIcon()).append("\"/>\n");
        x.append("  <lastupdate value=\"").append(format(now / 600 * 600, "yyyy-MM-dd'T'HH:mm:ss")).append("\"/>\n");
        return x.append("</current>\n").toString();
    }

    // ---- types 8, 9 and 10: OWM-style JSON, Kelvin and m/s ----
    static String weatherJson(Weather w) {
        return "[{\"id\":" + Weather.OWM_ID[w.cond] + ",\"main\":\"" + Weather.OWM_MAIN[w.cond]
                + "\",\"description\":\"" + Weather.DESCRIPTION[w.cond] + "\",\"icon\":\"" + w.owmIcon() + "\"}]";
    }

    static String kelvin(double celsius) {
        return f2(celsius + 273.15);
    }

    /** "rain" or "snow" with the amount under key, or nothing when dry. */
    static String precipJson(Weather w, String key) {
        if (w.precip < 0.05) {
            return "";
        }
        return ",\"" + (w.snow() ? "snow" : "rain") + "\":{\"" + key + "\":" + f2(w.precip) + "}";
    }

    static String current(double lat, double lon, long now) {
        Weather w = Weather.at(lat, lon, now);
        Weather around = Weather.span(lat, lon, now - 3 * 3600, now + 3 * 3600);
        long dt = now / 600 * 600;
        return "{\"coord\":{\"lon\":" + lon + ",\"lat\":" + lat + "},\"weather\":" + weatherJson(w)
                + ",\"main\":{\"temp\":" + kelvin(w.temp) + ",\"temp_min\":" + kelvin(around.tempMin)
                + ",\"temp_max\":" + kelvin(around.tempMax) + ",\"pressure\":" + round(w.pressure)
                + ",\"humidity\":" + round(w.humidity) + "},\"wind\":{\"speed\":" + f1(w.wind)
                + ",\"deg\":" + round(w.windDeg) + ",\"gust\":" + f1(w.gust) + "},\"clouds\":{\"all\":"
                + round(w.cloud) + "}" + precipJson(w, "1h") + ",\"dt\":" + dt + ",\"cod\":200}\n";
    }

    static String daily(double lat, double lon, long now) {
        StringBuilder j = new StringBuilder("{\"cod\":\"200\",\"cnt\":16,\"list\":[\n");
        for (int i = 0; i < 16; i++) {
            LocalDate date = utcDate(now).plusDays(i);
            long start = solarDay(date, lon);
            Weather d = Weather.span(lat, lon, start, start + 86400);
            d.night = false;
            j.append(i == 0 ? "" : ",\n").append("{\"dt\":").append(date.toEpochDay() * 86400 + 43200)
                    .append(",\"temp\":{\"day\":").append(kelvin(Weather.at(lat, lon, start + 13 * 3600).temp))
                    .append(",\"min\":").append(kelvin(d.tempMin)).append(",\"max\":").append(kelvin(d.tempMax))
                    .append(",\"night\":").append(kelvin(Weather.at(lat, lon, start + 23 * 3600).temp))
                    .append(",\"eve\":").append(kelvin(Weather.at(lat, lon, start + 18 * 3600).temp))
                    .append(",\"morn\":").append(kelvin(Weather.at(lat, lon, start + 7 * 3600).temp))
                    .append("},\"pressure\":").append(round(d.pressure)).append(",\"humidity\":").append(round(d.humidity))
                    .append(",\"weather\":").append(weatherJson(d)).append(",\"speed\":").append(f1(d.wind))
                    .append(",\"deg\":").append(round(d.windDeg)).append(",\"clouds\":").append(round(d.cloud));
            if (d.precip >= 0.05) {
                j.append(",\"").append(d.snow() ? "snow" : "rain").append("\":").append(f2(d.precip));
            }
            j.append('}');
        }
        return j.append("\n]}\n").toString();
    }

    static String threeHourly(double lat, double lon, long now) {
        StringBuilder j = new StringBuilder("{\"cod\":\"200\",\"cnt\":40,\"list\":[\n");
        long first = (now / 10800 + 1) * 10800;
        for (int i = 0; i < 40; i++) {
            long t = first + i * 10800L;
            Weather w = Weather.at(lat, lon, t);
            Weather s = Weather.span(lat, lon, t - 10800, t);
            w.precip = s.precip;
            w.cloud = s.cloud;
            w.cond = s.cond;
            j.append(i == 0 ? "" : ",\n").append("{\"dt\":").append(t).append(",\"main\":{\"temp\":")
                    .append(kelvin(w.temp)).append(",\"temp_min\":").append(kelvin(s.tempMin))
                    .append(",\"temp_max\":").append(kelvin(s.tempMax)).append(",\"pressure\":")
                    .append(round(w.pressure)).append(",\"humidity\":").append(round(w.humidity))
                    .append("},\"weather\":").append(weatherJson(w)).append(",\"clouds\":{\"all\":")
                    .append(round(w.cloud)).append("},\"wind\":{\"speed\":").append(f1(w.wind))
                    .append(",\"deg\":").append(round(w.windDeg)).append("}").append(precipJson(w, "3h"))
                    .append(",\"dt_txt\":\"").append(format(t, "yyyy-MM-dd HH:mm:ss")).append("\"}");
        }
        return j.append("\n]}\n").toString();
    }

    // ---- type 55: YR-style location forecast ----
    /**
     * Hourly points for 48 hours (each with its 1-hour interval), then 6-hourly points up to 10
     * days; every point at 00, 06, 12 or 18 UTC also gets the 6-hour interval ending there.
     */
    static String yr(double lat, double lon, long now) {
        long t0 = (now / 3600 + 1) * 3600;
        long end = t0 + 10 * 86400;
        String place = "<location altitude=\"10\" latitude=\"" + lat + "\" longitude=\"" + lon + "\">\n";
        StringBuilder x = new StringBuilder(XML).append("<weatherdata created=\"").append(iso(now)).append("\">\n");
        x.append("  <meta>\n    <model name=\"stand-in\" termin=\"").append(iso(now / 21600 * 21600))
                .append("\" runended=\"").append(iso(now / 21600 * 21600 - 2 * 3600)).append("\" from=\"")
                .append(iso(t0)).append("\" to=\"").append(iso(end)).append("\"/>\n  </meta>\n");
        x.append("  <product class=\"pointData\">\n");
        long t = t0;
        while (t <= end) {
            boolean hourly = t < t0 + 48 * 3600;
            Weather w = Weather.at(lat, lon, t);
            x.append("    <time datatype=\"forecast\" from=\"").append(iso(t)).append("\" to=\"").append(iso(t)).append("\">\n");
            x.append("      ").append(place);
            x.append("        <temperature id=\"TTT\" unit=\"celsius\" value=\"").append(f1(w.temp)).append("\"/>\n");
            x.append("        <windDirection id=\"dd\" deg=\"").append(f1(w.windDeg)).append("\" name=\"").append(w.point()).append("\"/>\n");
            x.append("        <windSpeed id=\"ff\" mps=\"").append(f1(w.wind)).append("\"/>\n");
            x.append("        <humidity value=\"").append(f1(w.humidity)).append("\" unit=\"percent\"/>\n");
            x.append("        <pressure id=\"pr\" unit=\"hPa\" value=\"").append(f1(w.pressure)).append("\"/>\n");
            x.append("        <cloudiness id=\"NN\" percent=\"").append(f1(w.cloud)).append("\"/>\n");
            x.append("        <fog id=\"FOG\" percent=\"").append(f1(w.fog)).append("\"/>\n");
            x.append("        <lowClouds id=\"LOW\" percent=\"").append(f1(w.cloud * 0.5)).append("\"/>\n");
            x.append("        <mediumClouds id=\"MEDIUM\" percent=\"").append(f1(w.cloud * 0.3)).append("\"/>\n");
            x.append("        <highClouds id=\"HIGH\" percent=\"").append(f1(w.cloud * 0.2)).append("\"/>\n");
            x.append("      </location>\n    </time>\n");
            if (hourly) {
                yrInterval(x, place, Weather.span(lat, lon, t - 3600, t), t - 3600, t, false);
            }
            if (t % 21600 == 0) {
                yrInterval(x, place, Weather.span(lat, lon, t - 21600, t), t - 21600, t, true);
            }
            t += hourly ? 3600 : 21600;
            if (t >= t0 + 48 * 3600) {
                t = (t + 21599) / 21600 * 21600;
            }
        }
        return x.append("  </product>\n</weatherdata>\n").toString();
    }

    private static void yrInterval(StringBuilder x, String place, Weather s, long from, long to, boolean minMax) {
        x.append("    <time datatype=\"forecast\" from=\"").append(iso(from)).append("\" to=\"").append(iso(to)).append("\">\n");
        x.append("      ").append(place);
        x.append("        <precipitation unit=\"mm\" value=\"").append(f1(s.precip)).append("\"/>\n");
        if (minMax) {
            x.append("        <minTemperature id=\"TTT\" unit=\"celsius\" value=\"").append(f1(s.tempMin)).append("\"/>\n");
            x.append("        <maxTemperature id=\"TTT\" unit=\"celsius\" value=\"").append(f1(s.tempMax)).append("\"/>\n");
        }
        x.append("        <symbol id=\"").append(Weather.YR_ID[s.cond]).append("\" number=\"").append(s.yrNumber()).append("\"/>\n");
        x.append("      </location>\n    </time>\n");
    }

    // ---- type 66: YR-style astronomy, one <time> per local date from..to ----
    static String astro(double lat, double lon, LocalDate from, LocalDate to) {
        StringBuilder x = new StringBuilder(XML).append("<astrodata>\n");
        for (LocalDate date = from; !date.isAfter(to); date = date.plusDays(1)) {
            long start = solarDay(date, lon);
            x.append("  <time date=\"").append(date).append("\">\n");
            x.append("    <location latitude=\"").append(lat).append("\" longitude=\"").append(lon).append("\">\n");
            x.append("      <sun").append(riseSet(Sky.riseSet(false, start, lat, lon))).append(">\n");
            x.append("        <noon altitude=\"").append(f2(Sky.altitude(false, start + 43200, lat, lon))).append("\"/>\n");
            x.append("      </sun>\n");
            x.append("      <moon phase=\"").append(Sky.moonPhase(start + 43200)).append('"')
                    .append(riseSet(Sky.riseSet(true, start, lat, lon))).append("/>\n");
            x.append("    </location>\n  </time>\n");
        }
        return x.append("</astrodata>\n").toString();
    }

    private static String riseSet(long[] r) {
        String a = "";
        if (r[0] >= 0) {
            a += " rise=\"" + iso(r[0]) + "\"";
        }
        if (r[1] >= 0) {
            a += " set=\"" + iso(r[1]) + "\"";
        }
        if (r[2] < 0) {
            a += " never_rise=\"true\"";
        } else if (r[2] > 0) {
            a += " never_set=\"true\"";
        }
        return a;
    }
}
