/*
 * Drives the city search screen and the city save against the WeatherDataServer, checking what the
 * search dialog lists or says and what the locations table holds. Each test starts with the
 * licence agreed and a fresh SearchSaveCityActivity. The search helper fills the country and terms
 * fields, runs the search, and reads back the latest alert dialog, either its list rows or its
 * message. Tests that stop the server restart it in a finally block, so the tests after them still
 * reach it. The zone test relies on saveCity storing rows in call order, which are read back by
 * id.
 */
package com.ralmeto.android.weatherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ralmeto.android.weatherfree.model.LocationInfo;
import com.ralmeto.android.weatherfree.model.WidgetData;
import com.ralmeto.android.weatherfree.parser.WeatherDataProvider;
import com.ralmeto.android.weatherfree.util.CityBackup;
import com.ralmeto.android.weatherfree.util.WeatherUtils;

import example.weatherdata.WeatherDataServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** City search (type 3, then type 2) and the save with its time-zone lookup (type 4). */
@RunWith(RobolectricTestRunner.class)
public class CityTest {

    /**
     * Built anew before each test by agreed(); the search helper and the tests read their fields
     * and dialogs from it.
     */
    private SearchSaveCityActivity screen;

    @Before
    public void agreed() {
        // Must run before the activity is built, so the screen opens with the licence already
        // accepted.
        TestSupport.startAndAgree();
        screen = Robolectric.buildActivity(SearchSaveCityActivity.class).setup().get();
    }

    /** Runs the screen's search; gives the rows of the result list ("name / details") or the message shown. */
    private List<String> search(String country, String terms) {
        // Cleared first so that getLatestAlertDialog below can only return the dialog of this
        // search, not one left from an earlier call.
        ShadowAlertDialog.reset();
        ((TextView) screen.findViewById(R.id.valueSearchCountry)).setText(country);
        ((TextView) screen.findViewById(R.id.valueSearchCityRegion)).setText(terms);
        screen.performSearch();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<String> shown = new ArrayList<String>();
        // A dialog with no list view or no adapter is a message dialog. In that case results stays
        // null, the loop below is skipped by its own condition, and only the message is returned.
        ListAdapter results = dialog.getListView() == null ? null : dialog.getListView().getAdapter();
        if (results == null) {
            shown.add(shadowOf(dialog).getMessage().toString());
        }
        // Each adapter item is a map keyed "titre" and "description". For example, titre Paris
        // with description 75001, Île-de-France, France becomes "Paris / 75001, Île-de-France,
        // France".
        for (int i = 0; results != null && i < results.getCount(); i++) {
            Map<?, ?> row = (Map<?, ?>) results.getItem(i);
            shown.add(row.get("titre") + " / " + row.get("description"));
        }
        return shown;
    }

    /**
     * List equality compares element by element, so the rows must come back in the order expected
     * here, not just the same set.
     */
    @Test
    public void searchByNameOrPostalCodeThenByNameWithoutPostalData() {
        // Any country: type 3 by name, the country named from the answer's code
        assertEquals(List.of("Paris / 75001, Île-de-France, France", "Paris / 75460, Texas, United States"),
                search("", "paris"));
        // A country with postal data, accents dropped from the query
        assertEquals(List.of("München / 80331, Bayern, Germany"), search("Germany", "München"));
        // Digits only: type 3 by postal code
        assertEquals(List.of("Paris / 75001, Île-de-France, France"), search("France", "75001"));
        // No postal data for Nepal: type 3 finds nothing, the name search (type 2) follows
        assertEquals(List.of("Kathmandu / Bagmati, Nepal"), search("", "kathmandu"));
        // A country without postal data: type 2 with the country's name
        assertEquals(List.of("Tehran / Tehran, Iran"), search("Iran", "tehran"));
    }

    @Test
    public void searchTellsNoResultAndNoServer() {
        // An unknown name yields the no-result message rather than an empty list, because search
        // returns the message whenever no list is shown.
        assertEquals(List.of(screen.getString(R.string.msg_no_result)), search("", "atlantis"));
        WeatherDataServer.stop();
        // The server is restarted in finally so that a failed assertion does not leave it down for
        // later tests.
        try {
            assertEquals(List.of(screen.getString(R.string.msg_no_internet_search)), search("", "lyon"));
        } finally {
            WeatherDataServer.start();
        }
    }

    @Test
    public void postalCodeSearchWithEmptyTermsAndCountryBuiltAtRuntime() throws Exception {
        // Empty texts as an input field returns them: equal to "" but not the same object
        WidgetData query = new WidgetData();
        // With city, country code and country all blank, the postal code is the only criterion
        // left for the search.
        query.setPostalCode("75001");
        query.setCity(new String(""));
        query.setCountryCode(new String(""));
        query.setCountry(new String(""));
        query.setContext(screen);
        // Calls fetchCityResults directly, bypassing the screen's own field handling, with the
        // screen passed as the context.
        List<?> found = new WeatherDataProvider().fetchCityResults(query);
        assertEquals(1, found.size());
        LocationInfo paris = (LocationInfo) found.get(0);
        // Joining three fields into one string lets a single assertion report all of them when it
        // fails.
        assertEquals("Paris|75001|France", paris.getName() + "|" + paris.getPostalCode() + "|" + paris.getCountry());
    }

    @Test
    public void restoringTheBackupLeavesNoFileOpen() {
        // One saved city gives restoreCities something to read on every pass.
        TestSupport.saveCity("Lyon", "45.76404", "4.83566", false);
        // /proc/self/fd has one entry per descriptor this process holds open, so the count after
        // minus this count gives the descriptors left open.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 100; i++) {
            new CityBackup().restoreCities(screen);
        }
        int left = new File("/proc/self/fd").list().length - open;
        // A limit of 50 over 100 restores tolerates descriptors opened elsewhere in the meantime,
        // but leaking one per restore would exceed it.
        assertTrue(left + " more files open", left < 50);
    }

    @Test
    public void saveLooksUpTheZoneAndRefreshesItWhenMissing() throws Exception {
        // The last argument marks the default city, which shows as defaultLocation 1 for Mumbai
        // and 0 for St. John's.
        TestSupport.saveCity("Mumbai", "19.07283", "72.88261", true);
        TestSupport.saveCity("St. John's", "47.56494", "-52.70931", false);
        String zones = "SELECT city, defaultLocation, countryCode, timezoneId, dstOffset, gmtOffset, rawOffset"
                + " FROM locations ORDER BY id";
        // Offsets are in minutes. Mumbai is 330, which is UTC+5:30 all year. St. John's is -210,
        // which is UTC-3:30, and its dstOffset of -150 is one hour later.
        assertEquals(List.of("Mumbai|1|IN|Asia/Kolkata|330|330|330", "St. John's|0|CA|America/St_Johns|-150|-210|-210"),
                TestSupport.rows(zones));

        // Saved while the server is down: kept without a zone, which the next refresh fetches once
        WeatherDataServer.stop();
        try {
            // With the server down the save still stores the row, but every zone column stays
            // null, as the next assertion shows.
            TestSupport.saveCity("Lyon", "45.76404", "4.83566", false);
        } finally {
            WeatherDataServer.start();
        }
        // Index 2 is Lyon, the third row when ordered by id.
        assertEquals("Lyon|0|null|null|null|null|null", TestSupport.rows(zones).get(2));
        // updateTimezone returns true when it fetched and stored a zone. Europe/Paris gives 60
        // minutes in standard time and 120 in summer.
        assertTrue(WeatherUtils.updateTimezone(TestSupport.location("Lyon"), screen));
        assertEquals("Lyon|0|FR|Europe/Paris|120|60|60", TestSupport.rows(zones).get(2));
        // A second call on a row that already has its zone returns false, so the lookup is made
        // only once.
        assertFalse(WeatherUtils.updateTimezone(TestSupport.location("Lyon"), screen));
    }
}
