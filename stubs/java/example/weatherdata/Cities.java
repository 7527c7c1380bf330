/*
 * Stand-in for the weather data server the app talks to (http://weather-data.example/...):
 * the small city table behind its city search (types 2 and 3) and time-zone lookup (type 4).
 */
package example.weatherdata;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class Cities {

    /** name | postal code | ISO country | region | latitude | longitude | zone id */
    private static final String[] TABLE = {
        "Paris|75001|FR|Île-de-France|48.85341|2.3488|Europe/Paris",
        "Lyon|69001|FR|Auvergne-Rhône-Alpes|45.76404|4.83566|Europe/Paris",
        "Marseille|13001|FR|Provence-Alpes-Côte d'Azur|43.29695|5.38107|Europe/Paris",
        "Paris|75460|US|Texas|33.66094|-95.55551|America/Chicago",
        "Berlin|10115|DE|Berlin|52.52437|13.41053|Europe/Berlin",
        "München|80331|DE|Bayern|48.13743|11.57549|Europe/Berlin",
        "London|EC1A|GB|England|51.50853|-0.12574|Europe/London",
        "Madrid|28001|ES|Comunidad de Madrid|40.4165|-3.70256|Europe/Madrid",
        "Lisboa|1100-148|PT|Lisboa|38.71667|-9.13333|Europe/Lisbon",
        "Roma|00118|IT|Lazio|41.89193|12.51133|Europe/Rome",
        "Tromsø|9008|NO|Troms|69.6489|18.95508|Europe/Oslo",
        "Reykjavík|101|IS|Capital Region|64.13548|-21.89541|Atlantic/Reykjavik",
        "Montréal|H2Y|CA|Quebec|45.50884|-73.58781|America/Toronto",
        "St. John's|A1C|CA|Newfoundland and Labrador|47.56494|-52.70931|America/St_Johns",
        "New York|10001|US|New York|40.71427|-74.00597|America/New_York",
        "Chicago|60601|US|Illinois|41.85003|-87.65005|America/Chicago",
        "Los Angeles|90001|US|California|34.05223|-118.24368|America/Los_Angeles",
        "Mumbai|400001|IN|Maharashtra|19.07283|72.88261|Asia/Kolkata",
        "New Delhi|110001|IN|Delhi|28.63576|77.22445|Asia/Kolkata",
        "Kathmandu|44600|NP|Bagmati|27.70169|85.3206|Asia/Kathmandu",
        "Tehran|11369|IR|Tehran|35.69439|51.42151|Asia/Tehran",
        "Tokyo|100-0001|JP|Tokyo|35.6895|139.69171|Asia/Tokyo",
        "Sydney|2000|AU|New South Wales|-33.86785|151.20732|Australia/Sydney",
        "Adelaide|5000|AU|South Australia|-34.92866|138.59863|Australia/Adelaide",
        "Auckland|1010|NZ|Auckland|-36.84853|174.76349|Pacific/Auckland",
        "São Paulo|01001-000|BR|São Paulo|-23.5475|-46.63611|America/Sao_Paulo",
        "Buenos Aires|C1002|AR|Buenos Aires F.D.|-34.61315|-58.37723|America/Argentina/Buenos_Aires",
        "Cape Town|8001|ZA|Western Cape|-33.92584|18.42322|Africa/Johannesburg",
    };

    /** Countries the postal-code search (type 3) has no data for; the name search (type 2) has them. */
    static final List<String> NO_POSTAL_DATA = List.of("IR", "NP");

    static final List<City> ALL = new ArrayList<City>();

    static {
        for (String row : TABLE) {
            String[] f = row.split("\\|");
            ALL.add(new City(f[0], f[1], f[2], f[3], Double.parseDouble(f[4]), Double.parseDouble(f[5]), f[6]));
        }
    }

    static class City {
        final String name, postalCode, country, region, zone;
        final double lat, lon;

        City(String name, String postalCode, String country, String region, double lat, double lon, String zone) {
            this.name = name;
            this.postalCode = postalCode;
            this.country = country;
            this.region = region;
            this.lat = lat;
            this.lon = lon;
            this.zone = zone;
        }

        String countryName() {
            return Cities.countryName(country);
        }
    }

    static String countryName(String code) {
        return new Locale("", code).getDisplayCountry(Locale.ENGLISH);
    }

    /** Lower case without accents, as the client sends its search text. */
    static String fold(String s) {
        if (s == null) {
            return "";
        }
        String n = Normalizer.normalize(s.trim().toLowerCase(Locale.US), Normalizer.Form.NFD);
        n = n.replaceAll("\\p{InCombiningDiacriticalMarks}", "");
        return n.replace("ø", "o").replace("æ", "ae").replace("œ", "oe").replace("ß", "ss");
    }

    /**
     * Cities whose name (or postal code, when byCode) starts with the query; country is an ISO
     * code or an English country name, empty for any.
     */
    static List<City> search(String query, boolean byCode, String country) {
        List<City> found = new ArrayList<City>();
        String q = fold(query);
        String c = fold(country);
        if (q.length() == 0) {
            return found;
        }
        for (City city : ALL) {
            String key = byCode ? fold(city.postalCode) : fold(city.name);
            boolean countryOk = c.length() == 0 || c.equals(fold(city.country)) || c.equals(fold(city.countryName()));
            if (key.startsWith(q) && countryOk) {
                found.add(city);
            }
        }
        return found;
    }

    static City nearest(double lat, double lon) {
        City best = null;
        double bestDistance = Double.MAX_VALUE;
        for (City city : ALL) {
            double d = Sky.angle(lat, lon, city.lat, city.lon);
            if (d < bestDistance) {
                bestDistance = d;
                best = city;
            }
        }
        return best;
    }
}
