/*
 * Stand-in for the weather data server the app talks to (http://weather-data.example/...).
 * The real server cannot be reached from here, so this small HTTP server answers the same
 * requests locally: every answer is computed from the request's parameters (city search over
 * the table in Cities, time zones from the JDK's zone rules, weather from the formulas in
 * Weather, sun and moon from Sky, countries from the JDK's ISO list).
 *
 * It binds port 80 on the address that weather-data.example resolves to, so a hosts file
 * decides where it lives: run the JVM with -Djdk.net.hosts.file=stubs/hosts (127.0.0.1).
 * Tests call start() (once per JVM) and may stop() it to simulate a server that is down;
 * main() runs it alone.
 */
package example.weatherdata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public class WeatherDataServer {

    public static final String HOST = "weather-data.example";
    static final String[] PATHS = {"/api/get-weather-data-free.php", "/service/get-weather-data-free.php"};

    private static HttpServer server;

    /** Starts the server unless this JVM already runs it. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            InetSocketAddress address = new InetSocketAddress(InetAddress.getByName(HOST), 80);
            HttpServer s = HttpServer.create(address, 0);
            for (String path : PATHS) {
                s.createContext(path, new Handler());
            }
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "weather-data");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
        } catch (BindException e) {
            // Another process already serves this address (e.g. a second test run); use that one.
            System.err.println("weather data stand-in: " + HOST + ":80 is in use by another process: " + e.getMessage());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stops the server started by this JVM, if any; start() may be called again later. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        if (server == null) {
            System.exit(1);
        }
        System.out.println("weather data stand-in listening on " + server.getAddress());
    }

    static class Handler implements HttpHandler {
        public void handle(HttpExchange exchange) throws IOException {
            try {
                InputStream body = exchange.getRequestBody();
                while (body.read() >= 0) {
                    // the JSON requests are sent as POST with an empty body; nothing to read
                }
                String path = exchange.getRequestURI().getPath();
                Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
                String answer = null;
                if (path.equals(PATHS[0]) || path.equals(PATHS[1])) {
                    try {
                        answer = answer(params, System.currentTimeMillis() / 1000);
                    } catch (RuntimeException e) {
                        answer = null;  // missing or malformed parameter
                    }
                }
                int status = answer == null ? 400 : 200;
                if (answer == null) {
                    answer = "bad request\n";
                }
                boolean json = answer.startsWith("{");
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type",
                        (json ? "application/json" : status == 200 ? "text/xml" : "text/plain") + "; charset=UTF-8");
                // no keep-alive: the parsers leave streams open, and tests stop and restart the server
                exchange.getResponseHeaders().set("Connection", "close");
                exchange.sendResponseHeaders(status, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            } finally {
                exchange.close();
            }
        }
    }

    static Map<String, String> params(String rawQuery) {
        Map<String, String> params = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(key, URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** The answer to one request, or null when its type is unknown. */
    static String answer(Map<String, String> p, long now) {
        String type = String.valueOf(p.get("type"));
        if (type.equals("7")) {
            return countries();
        } else if (type.equals("2")) {
            return searchApi(Cities.search(p.get("city"), false, p.get("coun")));
        } else if (type.equals("3")) {
            boolean byCode = p.get("city") == null || p.get("city").isEmpty();
            List<Cities.City> found = Cities.search(byCode ? p.get("code") : p.get("city"), byCode, p.get("coun"));
            found.removeIf(c -> Cities.NO_POSTAL_DATA.contains(c.country));
            return geonamesPostal(found);
        }
        double lat = Double.parseDouble(p.get("lat"));
        double lon = Double.parseDouble(p.get("lon"));
        if (type.equals("4")) {
            return timezone(lat, lon, now);
        } else if (type.equals("1")) {
            return Feeds.wwo(lat, lon, now);
        } else if (type.equals("8")) {
            return "xml".equals(p.get("mode")) ? Feeds.currentXml(lat, lon, now) : Feeds.current(lat, lon, now);
        } else if (type.equals("9")) {
            return Feeds.daily(lat, lon, now);
        } else if (type.equals("10")) {
            return Feeds.threeHourly(lat, lon, now);
        } else if (type.equals("55")) {
            return Feeds.yr(lat, lon, now);
        } else if (type.equals("66")) {
            LocalDate from = p.get("from") == null ? Feeds.utcDate(now) : LocalDate.parse(p.get("from"));
            LocalDate to = p.get("to") == null ? from.plusDays(30) : LocalDate.parse(p.get("to"));
            return Feeds.astro(lat, lon, from, to.isAfter(from.plusDays(366)) ? from.plusDays(366) : to);
        }
        return null;
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Type 7: every ISO country with its English name. */
    static String countries() {
        Map<String, String> names = new TreeMap<String, String>();
        for (String code : Locale.getISOCountries()) {
            names.put(code, Cities.countryName(code));
        }
        StringBuilder x = new StringBuilder(Feeds.XML).append("<geonames>\n");
        for (Map.Entry<String, String> e : names.entrySet()) {
            x.append("<country>\n<countryCode>").append(e.getKey()).append("</countryCode>\n<countryName>")
                    .append(escape(e.getValue())).append("</countryName>\n</country>\n");
        }
        return x.append("</geonames>\n").toString();
    }

    /** Type 2: search_api results (an empty search_api when nothing matches). */
    static String searchApi(List<Cities.City> found) {
        StringBuilder x = new StringBuilder(Feeds.XML).append("<search_api>\n");
        for (Cities.City c : found) {
            x.append("<result>\n<areaName>").append(escape(c.name)).append("</areaName>\n<country>")
                    .append(escape(c.countryName())).append("</country>\n<region>").append(escape(c.region))
                    .append("</region>\n<latitude>").append(c.lat).append("</latitude>\n<longitude>")
                    .append(c.lon).append("</longitude>\n</result>\n");
        }
        return x.append("</search_api>\n").toString();
    }

    /** Type 3: postal-code style results, only in countries with postal data (totalResultsCount 0 when nothing matches). */
    static String geonamesPostal(List<Cities.City> found) {
        StringBuilder x = new StringBuilder(Feeds.XML).append("<geonames>\n<totalResultsCount>")
                .append(found.size()).append("</totalResultsCount>\n");
        for (Cities.City c : found) {
            x.append("<code>\n<postalcode>").append(escape(c.postalCode)).append("</postalcode>\n<name>")
                    .append(escape(c.name)).append("</name>\n<countryCode>").append(c.country)
                    .append("</countryCode>\n<lat>").append(c.lat).append("</lat>\n<lng>").append(c.lon)
                    .append("</lng>\n<adminName1>").append(escape(c.region)).append("</adminName1>\n</code>\n");
        }
        return x.append("</geonames>\n").toString();
    }

    /**
     * Type 4: the zone of the nearest table city. Offsets in hours: rawOffset the standard one,
     * dstOffset the one while daylight saving is on (= raw without DST), gmtOffset on 1 January.
     */
    static String timezone(double lat, double lon, long now) {
        Cities.City city = Cities.nearest(lat, lon);
        ZoneId zone = ZoneId.of(city.zone);
        ZoneRules rules = zone.getRules();
        Instant instant = Instant.ofEpochSecond(now);
        int year = ZonedDateTime.ofInstant(instant, zone).getYear();
        Instant january = LocalDate.of(year, 1, 15).atStartOfDay(zone).toInstant();
        Instant july = LocalDate.of(year, 7, 15).atStartOfDay(zone).toInstant();
        double raw = rules.getStandardOffset(instant).getTotalSeconds() / 3600.0;
        double dst = raw;
        List<Instant> samples = new ArrayList<Instant>();
        samples.add(january);
        samples.add(july);
        for (Instant sample : samples) {
            if (rules.isDaylightSavings(sample)) {
                dst = rules.getOffset(sample).getTotalSeconds() / 3600.0;
            }
        }
        double gmt = rules.getOffset(LocalDate.of(year, 1, 1).atStartOfDay(zone).toInstant()).getTotalSeconds() / 3600.0;
        return Feeds.XML + "<geonames>\n<timezone>\n<countryCode>" + city.country + "</countryCode>\n<countryName>"
                + escape(city.countryName()) + "</countryName>\n<lat>" + lat + "</lat>\n<lng>" + lon + "</lng>\n<timezoneId>"
                + city.zone + "</timezoneId>\n<dstOffset>" + dst + "</dstOffset>\n<gmtOffset>" + gmt
                + "</gmtOffset>\n<rawOffset>" + raw + "</rawOffset>\n<time>"
                + Feeds.format(now + rules.getOffset(instant).getTotalSeconds(), "yyyy-MM-dd HH:mm")
                + "</time>\n</timezone>\n</geonames>\n";
    }
}
