/*
 * Robolectric tests that run WeatherUtils' fetch, cache and load calls for one saved city and read
 * the stored rows back through TestSupport.rows, which gives each row as its column values joined
 * by "|". The @Before step runs ahead of every test, so each test starts with Mumbai saved and
 * today fixed to Mumbai's local date. The provider is chosen through the "weather_provider"
 * preference. Only the first test sets it; the others find their rows under idProvider 1. Several
 * checks depend on call order: a second update made right after a fetch must return null, and
 * loadWeatherData shows only what earlier calls stored.
 */
package com.ralmeto.android.weatherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.ralmeto.android.weatherfree.database.Astronomy;
import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Location;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.database.WeatherCurrentCondition;
import com.ralmeto.android.weatherfree.database.WeatherForecastCondition;
import com.ralmeto.android.weatherfree.database.WeatherForecastConditionCrud;
import com.ralmeto.android.weatherfree.database.WeatherForecastConditionHourly;
import com.ralmeto.android.weatherfree.model.WeatherConditions;
import com.ralmeto.android.weatherfree.model.WeatherLocation;
import com.ralmeto.android.weatherfree.parser.CurrentConditionFetcher;
import com.ralmeto.android.weatherfree.parser.WeatherDataProvider;
import com.ralmeto.android.weatherfree.parser.WeatherXmlParser;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The weather a saved city gets through the core's own calls, in the order the main screen makes
 * them, and what lands in the tables. Mumbai (UTC+5:30) shows the half-hour shift of local times.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    /**
     * Matches the stored datetime text. Any other shape makes LocalDateTime.parse throw, so a
     * change of column format fails at parse time.
     */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Read back from the database after saving, so it carries the id that the idLocation columns
     * point to.
     */
    private Location mumbai;
    /**
     * The date in Mumbai, not in the machine's zone. At 20:00 UTC Mumbai is already at 01:30 of
     * the next day, and the stored local dates follow Mumbai.
     */
    private String today;

    @Before
    public void savedCity() {
        TestSupport.startAndAgree();
        // The last argument marks the default city, as the default-city checks in WidgetTest bear
        // out.
        TestSupport.saveCity("Mumbai", "19.07283", "72.88261", true);
        mumbai = TestSupport.location("Mumbai");
        today = LocalDate.now(ZoneId.of("Asia/Kolkata")).toString();
    }

    private void provider(String id) {
        // commit() writes synchronously, so the next WeatherUtils call already reads the new
        // provider; apply() would write in the background.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("weather_provider", id).commit();
    }

    /** Both scales are stored: °F within rounding of °C (columns c and f of each row). */
    private static void sameTemperature(List<String> rows, int c, int f) {
        for (String row : rows) {
            String[] v = row.split("\\|");
            // Both scales are converted from one source value and rounded apart, hence the
            // tolerance of 2. Example: 28 °C gives 28 * 9 = 252, / 5.0 = 50.4, + 32 = 82.4, so a
            // stored 82 or 83 passes and 85 fails.
            double expected = Integer.parseInt(v[c]) * 9 / 5.0 + 32;
            assertTrue(row, Math.abs(Integer.parseInt(v[f]) - expected) <= 2);
        }
    }

    @Test
    public void owmCurrentThreeHourlyAndDaily() throws Exception {
        provider("0");
        // Kept so its °C can be compared later with what loadWeatherData shows.
        WeatherConditions current = WeatherUtils.updateCurrentCondition(mumbai, app);
        WeatherConditions hourly = WeatherUtils.updateOwmHourlyForecast(mumbai, app);
        // Twenty 3-hour steps reach 60 hours ahead.
        assertEquals(20, hourly.getHourlyForecasts().size());
        WeatherUtils.updateOwmDailyForecast(mumbai, app);

        List<String> now = TestSupport.rows("SELECT tempC, tempF, windSpeedKmph, windSpeedMiles, weatherDesc, lastUpdate"
                + " FROM weatherCurrentCondition WHERE idLocation = ?", String.valueOf(mumbai.getId()));
        assertEquals(1, now.size());
        sameTemperature(now, 0, 1);
        String[] v = now.get(0).split("\\|");
        // Miles are km/h divided by 1.609, within 1. For example, 20 km/h gives 12.43, so a stored
        // 12 or 13 passes.
        assertEquals(Integer.parseInt(v[2]) / 1.609, Integer.parseInt(v[3]), 1);
        // Each word must be one capital followed by lower-case letters. "Scattered Clouds" passes;
        // "scattered clouds" or "Clouds." fails.
        assertTrue(v[4].matches("[A-Z][a-z]*( [A-Z][a-z]*)*"));
        // dt of the answer, in UTC, within the last ten minutes
        LocalDateTime update = LocalDateTime.parse(v[5], STAMP);
        LocalDateTime utcNow = LocalDateTime.now(ZoneId.of("UTC"));
        // A stamp stored in Mumbai's local time would lie 330 minutes after utcNow and fail the
        // first half. The 11-minute bound gives one minute of slack over the ten.
        assertTrue(v[5], !update.isAfter(utcNow) && update.isAfter(utcNow.minusMinutes(11)));

        // 3-hour steps at 00, 03 ... UTC, stored in local time: minutes :30 in Mumbai
        List<String> steps = TestSupport.rows("SELECT fromDatetime, toDatetime, tempC, tempF FROM weatherForecastConditionHourly"
                + " WHERE idProvider = 0 ORDER BY fromDatetime");
        assertEquals(20, steps.size());
        sameTemperature(steps, 2, 3);
        for (String step : steps) {
            String[] t = step.split("\\|");
            LocalDateTime local = LocalDateTime.parse(t[0], STAMP);
            // Example: local 05:30 minus 330 minutes is 00:00 UTC, and hour 0 % 3 == 0 with minute
            // 30, so it passes. A step left in UTC as 03:00 fails the minute check. Each step is
            // one instant, so from equals to.
            assertTrue(step, t[0].equals(t[1]) && local.minusMinutes(330).getHour() % 3 == 0 && local.getMinute() == 30);
        }
        // The HourlyPlus table must hold exactly the same provider-0 steps, in the same order and
        // with the same values.
        assertEquals(steps, TestSupport.rows("SELECT fromDatetime, toDatetime, tempC, tempF"
                + " FROM weatherForecastConditionHourlyPlus WHERE idProvider = 0 ORDER BY fromDatetime"));
        List<String> days = TestSupport.rows("SELECT tempMinC, tempMinF, tempMaxC, tempMaxF, date FROM weatherForecastCondition"
                + " WHERE idProvider = 0 ORDER BY date");
        assertEquals(16, days.size());
        sameTemperature(days, 0, 1);
        sameTemperature(days, 2, 3);

        // Fresh within 15 minutes: nothing fetched again
        assertNull(WeatherUtils.updateCurrentCondition(mumbai, app));
        assertNull(WeatherUtils.updateOwmHourlyForecast(mumbai, app));

        // Reads provider-0 rows, using a Location fetched anew from the database.
        WeatherConditions shown = WeatherUtils.loadWeatherData(TestSupport.location("Mumbai"), 0, app);
        assertEquals(current.getCurrent().getTempC(), shown.getCurrent().getTempC());
        assertNotNull(shown.getHourly());
        assertEquals(today, shown.getForecasts().get(0).getDate());
        // The count query has no provider filter, which holds only because this test stores
        // nothing but provider-0 days. Every stored day from today on must be shown.
        assertEquals(TestSupport.rows("SELECT id FROM weatherForecastCondition WHERE date >= ?", today).size(),
                shown.getForecasts().size());
    }

    @Test
    public void yrForecastMergedIntoTheDailyTable() throws Exception {
        WeatherConditions current = WeatherUtils.updateCurrentCondition(mumbai, app);
        WeatherConditions yr = WeatherUtils.updateHourlyForecast(mumbai, app);
        // Merges the current conditions and the hourly result into the daily table. yr is reused
        // below for a second merge.
        WeatherUtils.updateForecastCache(current, yr, app);

        // 6-hour slots, 00-06 UTC ... in local time
        List<String> slots = TestSupport.rows("SELECT fromDatetime, toDatetime, tempC, tempF"
                + " FROM weatherForecastConditionHourly WHERE idProvider = 1 ORDER BY fromDatetime");
        // More than 31 six-hour slots cover about eight days.
        assertTrue(slots.size() > 31);
        sameTemperature(slots, 2, 3);
        for (String slot : slots) {
            String[] v = slot.split("\\|");
            LocalDateTime from = LocalDateTime.parse(v[0], STAMP);
            // Example: a from of 11:30 local is 06:00 UTC (minus 330 minutes, 6 % 6 == 0), and to
            // must then be 17:30.
            assertEquals(slot, from.plusHours(6), LocalDateTime.parse(v[1], STAMP));
            assertTrue(slot, from.minusMinutes(330).getHour() % 6 == 0 && from.getMinute() == 30);
        }
        // The next 24 hours hour by hour
        assertEquals(24, TestSupport.rows("SELECT id FROM weatherForecastConditionHourlyPlus WHERE idProvider = 1").size());
        // Local days from today or tomorrow on, one row each
        List<String> days = TestSupport.rows("SELECT tempMinC, tempMinF, tempMaxC, tempMaxF, date FROM weatherForecastCondition"
                + " WHERE idProvider = 1 ORDER BY date");
        assertTrue(days.size() > 7);
        sameTemperature(days, 0, 1);
        sameTemperature(days, 2, 3);
        LocalDate first = LocalDate.parse(days.get(0).split("\\|")[4]);
        // The first day is today or tomorrow in Mumbai: with today the 10th, the 10th and 11th
        // pass and the 12th fails.
        assertTrue(first.toString(), !first.isBefore(LocalDate.parse(today)) && first.isBefore(LocalDate.parse(today).plusDays(2)));
        for (int i = 0; i < days.size(); i++) {
            String[] v = days.get(i).split("\\|");
            // Row i must be first plus i days, so no date is skipped or repeated.
            assertEquals(first.plusDays(i).toString(), v[4]);
            assertTrue(days.get(i), Integer.parseInt(v[0]) <= Integer.parseInt(v[2]));
        }
        // Fresh within 4 hours: nothing fetched again
        assertNull(WeatherUtils.updateHourlyForecast(mumbai, app));

        // The next merge replaces the days, one row a day
        WeatherUtils.updateForecastCache(current, yr, app);
        // There is no provider filter here: a merge that appended rather than replaced would
        // double every date and break this equality.
        assertEquals(days, TestSupport.rows("SELECT tempMinC, tempMinF, tempMaxC, tempMaxF, date FROM weatherForecastCondition"
                + " ORDER BY date"));

        WeatherConditions shown = WeatherUtils.loadWeatherData(TestSupport.location("Mumbai"), 1, app);
        assertNotNull(shown.getHourly());
        assertEquals(first.toString(), shown.getForecasts().get(0).getDate());
    }

    @Test
    public void astronomyForThirtyDaysWithMoonPhase() throws Exception {
        // Called twice; the 31 rows counted afterwards show that the second call adds no duplicate
        // days.
        WeatherUtils.fetchAstronomyIfMissing(mumbai, app);
        WeatherUtils.fetchAstronomyIfMissing(mumbai, app);
        List<String> days = TestSupport.rows("SELECT date, sunriseDate, sunsetDate, moonNumber FROM astronomy ORDER BY date");
        // Today plus the 30 days that follow.
        assertEquals(31, days.size());
        int previous = 0;
        for (int i = 0; i < days.size(); i++) {
            String[] v = days.get(i).split("\\|");
            assertEquals(LocalDate.parse(today).plusDays(i).toString(), v[0]);
            // UTC instants: Mumbai's sun rises around 01:00 UTC and sets around 13:00 UTC of that date
            assertTrue(days.get(i), v[1].startsWith(v[0] + " 0") && v[2].startsWith(v[0] + " 1"));
            int moon = Integer.parseInt(v[3]);
            // The moon number stays within 1..29 and, from one day to the next, holds, rises by
            // one or wraps to 1. So 12 → 13 and 29 → 1 pass; 12 → 14 fails.
            assertTrue(days.get(i), moon >= 1 && moon <= 29 && (i == 0 || moon - previous == 1 || moon - previous == 0
                    || moon == 1));
            previous = moon;
        }
        Astronomy shown = WeatherUtils.loadAstronomy(mumbai, today, app);
        assertEquals(days.get(0).split("\\|")[1], shown.getSunriseDate());
        int icon = app.getResources().getIdentifier("moon_" + shown.getMoonNumber(), "drawable", app.getPackageName());
        // The icon for a moon number is the drawable named "moon_" plus that number, such as
        // moon_14.
        assertEquals(icon, WeatherUtils.getMoonPhaseIcon(shown.getMoonNumber()));

        // A day screen asks for 30 days from a later date
        String later = LocalDate.parse(today).plusDays(20).toString();
        // A later start date extends the table: 30 days from today + 20 ends at today + 50.
        WeatherUtils.fetchAstronomy(mumbai, later, app);
        assertEquals(LocalDate.parse(later).plusDays(30) + "", TestSupport.rows("SELECT max(date) FROM astronomy").get(0));
    }

    @Test
    public void dormantFetchersReadTheirAnswers() throws Exception {
        // Built by hand from the saved city, so the fetchers get its coordinates and database id
        // directly.
        WeatherLocation place = new WeatherLocation();
        place.setLatitude(mumbai.getLatitude());
        place.setLongitude(mumbai.getLongitude());
        place.setLocationId(mumbai.getId());
        place.setLanguage("en");

        // Type 1: current condition and days
        WeatherConditions type1 = new WeatherXmlParser().fetchCurrentWeather(place);
        WeatherCurrentCondition now = type1.getCurrent();
        assertEquals(mumbai.getId(), now.getIdLocation());
        assertEquals(now.getTempC() * 9 / 5.0 + 32, now.getTempF(), 1.5);
        assertTrue(now.getWeatherIconUrl(), now.getWeatherIconUrl().startsWith("http://weather-data.example/images/"));
        assertEquals(5, type1.getForecasts().size());
        // Five days, the fifth being UTC today + 4. These dates follow UTC, unlike the
        // Mumbai-local days of the other tests.
        assertEquals(LocalDate.now(ZoneId.of("UTC")).plusDays(4).toString(), type1.getForecasts().get(4).getDate());

        // Type 7: the countries
        Collection<?> countries = new WeatherDataProvider().fetchCountries();
        assertTrue(countries.size() > 240);
        // ContentValues compares by content, so an entry with exactly these two keys and values is
        // found; an entry with one more key would not match.
        ContentValues france = new ContentValues();
        france.put("countryCode", "FR");
        france.put("countryName", "France");
        assertTrue(countries.contains(france));

        // Type 8 in XML: every element read, the update time kept in UTC
        WeatherCurrentCondition xml = new CurrentConditionFetcher().fetchCurrentCondition(place);
        assertEquals(xml.getTempC() * 9 / 5.0 + 32, xml.getTempF(), 1);
        assertNotNull(xml.getWindDir16Point());
        assertNotNull(xml.getCloudcover());
        assertNotNull(xml.getPrecipMM());
        assertTrue(xml.getWeatherCode() >= 200);
        LocalDateTime update = LocalDateTime.parse(xml.getLastUpdate(), STAMP);
        LocalDateTime utcNow = LocalDateTime.now(ZoneId.of("UTC"));
        // The same UTC freshness window as for the current condition above.
        assertTrue(xml.getLastUpdate(), !update.isAfter(utcNow) && update.isAfter(utcNow.minusMinutes(11)));
    }

    @Test
    public void earliestDayWithoutTemperaturesShowsNone() {
        // A day row with only the location and date set, so every temperature column stays null.
        WeatherForecastCondition day = new WeatherForecastCondition(mumbai.getId());
        day.setDate(today);
        new BasicCrudHelper(app).insert(new QueryParams("weatherForecastCondition", day.getContentValues()));

        WeatherForecastCondition earliest = new WeatherForecastConditionCrud(app).findEarliestCondition(mumbai.getId());
        assertEquals(today, earliest.getDate());
        assertNull(earliest.getTempMaxC());
        // Missing temperatures give empty strings rather than text built from null.
        assertEquals("", earliest.getTempMinMaxC());
        assertEquals("", earliest.getTempMinMaxF());
    }

    @Test
    public void mainScreenShowsThePreferredUnitsAndTheCityClock() {
        // Unit "1" and wind "1" give °F and mph, as the assertions below show. The pattern puts
        // the time in 12-hour form.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("weather_unit", "1")
                .putString("wind_speed", "1").putString("date_pattern", "yyyy-MM-dd h:mm a").commit();
        WeatherActivity screen = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        TextView sunrise = screen.findViewById(R.id.valueSunrise);
        // Loading finishes after setup() returns, so this waits until the sunrise field holds more
        // than one character.
        TestSupport.waitFor(() -> sunrise.getText().length() > 1);

        // The current temperature shown comes from provider 1's hourly row, not from the
        // current-condition row.
        WeatherForecastConditionHourly shown = WeatherUtils.loadWeatherData(mumbai, 1, app).getHourly();
        assertEquals(String.valueOf(shown.getTempF()), ((TextView) screen.findViewById(R.id.valueCurrentTemp)).getText());
        assertEquals("°F", ((TextView) screen.findViewById(R.id.valueUnitTemp)).getText());
        String wind = ((TextView) screen.findViewById(R.id.valueWindSpeed)).getText().toString();
        assertTrue(wind, wind.contains(shown.getWindSpeedMiles() + " mph"));
        // The UTC sunrise on Mumbai's clock (UTC+5:30), 12-hour pattern
        LocalDateTime rise = LocalDateTime.parse(TestSupport.rows("SELECT sunriseDate FROM astronomy WHERE date = ?", today)
                .get(0), STAMP);
        // Example: a sunrise stored as 00:52 UTC plus 330 minutes is 06:22, shown as "6:22 am" in
        // lower case.
        assertEquals(rise.plusMinutes(330).format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)).toLowerCase(Locale.US),
                sunrise.getText().toString());
    }
}
