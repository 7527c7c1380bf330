/*
 * Drives the add and edit city form through search by name or postal code, picking a result, GPS
 * position lookup, the tip dialog, saving with a time zone lookup, and the validation messages.
 * Tests accept the licence in setup, open the form with open, type into fields, press buttons and
 * then read the latest alert dialog through Robolectric shadows. Tests that start background
 * searches or saves take a snapshot of the app's worker threads through TestSupport and check that
 * those threads end when the screen is destroyed. DeviceGeocoder replaces reverse geocoding with
 * one fixed address for the GPS test.
 */
package com.ralmeto.android.weatherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Location;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchSaveCityTest {

    private ActivityController<SearchSaveCityActivity> controller;
    private SearchSaveCityActivity activity;

    @Before
    public void agreed() {
        TestSupport.startAndAgree();
    }

    /**
     * A null intent gives the add form. An intent carrying an idLocation extra opens that saved
     * city in edit mode.
     */
    private void open(Intent intent) {
        // The controller is kept so tests can later pause, stop and destroy the screen and run the
        // code that runs on leaving.
        controller = Robolectric.buildActivity(SearchSaveCityActivity.class, intent).setup();
        activity = controller.get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private String lastMessage() {
        // This reads only the most recent alert dialog, so the check must come right after the
        // action that showed it.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Types the search and runs the screen's own search call. The search button runs it on
     * SearchCityThread, but Robolectric cannot show the results dialog from that thread (no
     * display there), so it runs here on the main thread.
     */
    private void search(String country, String terms) {
        type(R.id.valueSearchCountry, country);
        type(R.id.valueSearchCityRegion, terms);
        activity.performSearch();
    }

    private void pickFirstResult() {
        AlertDialog results = ShadowAlertDialog.getLatestAlertDialog();
        // The title confirms this is the results list and not an error message before item 0 is
        // clicked. The looper run then lets the form fill in the chosen place.
        assertEquals(activity.getString(R.string.title_found_locations), shadowOf(results).getTitle().toString());
        shadowOf(results).clickOnItem(0);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void searchByNameFillsTheForm() {
        open(null);
        search("Germany", "Berlin");
        pickFirstResult();
        assertEquals("Berlin", text(R.id.valueCity));
        // The details text is the postal code, the place and the country joined by ", ".
        assertEquals("10115, Berlin, Germany", text(R.id.valueCityDetails));
        assertEquals("52.52437", text(R.id.valueLatitude));
        assertEquals("13.41053", text(R.id.valueLongitude));
    }

    @Test
    public void searchByPostalCodeWithTheCountry() {
        open(null);
        // A postal code together with the country also finds a place, here Paris.
        search("France", "75001");
        pickFirstResult();
        assertEquals("Paris", text(R.id.valueCity));
        assertEquals("48.85341", text(R.id.valueLatitude));
    }

    @Test
    public void searchInACountryWithoutPostalData() {
        open(null);
        search("Nepal", "Kathmandu");
        pickFirstResult();
        assertEquals("Kathmandu", text(R.id.valueCity));
        assertEquals("85.3206", text(R.id.valueLongitude));
    }

    @Test
    public void searchChecks() {
        open(null);
        // An unknown place gives the no-result message, while an empty search field gives the
        // fill-field message instead.
        search("France", "Atlantis");
        assertEquals(activity.getString(R.string.msg_no_result), lastMessage());
        search("France", "");
        assertEquals(activity.getString(R.string.msg_fill_search_field), lastMessage());
    }

    @Test
    public void hiddenCodeShowsTheAdsButton() throws Exception {
        open(null);
        // The snapshot is taken first, so only threads started by this click are checked later.
        Set<Thread> before = TestSupport.workerThreads();
        type(R.id.valueSearchCityRegion, "0123456789");
        // The real button runs the search on a worker thread, and waitFor pumps the main looper
        // until the progress dialog closes.
        activity.findViewById(R.id.buttonSearchCity).performClick();
        TestSupport.waitFor(() -> !SearchSaveCityActivity.progressDialog.isShowing());
        // After this search text, the button_naughty preference reads 1.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("button_naughty", 0));
        // The search thread ends with the screen.
        controller.pause().stop().destroy();
        // Destroying the screen must end the search thread within 10 seconds.
        TestSupport.assertWorkersEnd(before);
    }

    @Test
    public void suggestionsWhileTyping() {
        open(null);
        type(R.id.valueSearchCountry, "France");
        type(R.id.valueSearchCityRegion, "Marseille");
        AutoCompleteTextView region = activity.findViewById(R.id.valueSearchCityRegion);
        // Typing alone, with no search run, fills the region field's suggestion adapter, with
        // Marseille as the first entry.
        assertEquals("Marseille", region.getAdapter().getItem(0));
    }

    /** The device's geocoder: Robolectric's own answers only on the instance a test holds. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Replaces reverse geocoding for every Geocoder the app creates. It ignores the
         * coordinates and the limit and always returns one address.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setLocality("Lyon");
            address.setPostalCode("69001");
            // The postal code, admin area and country become the details text asserted below,
            // "69001, Auvergne-Rhône-Alpes, France".
            address.setAdminArea("Auvergne-Rhône-Alpes");
            address.setCountryName("France");
            return Collections.singletonList(address);
        }
    }

    /**
     * The Config shadow applies only to this test.
     */
    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void gpsPositionFillsCoordinatesAndPlace() {
        open(null);
        activity.findViewById(R.id.buttonGetGpsPosition).performClick();
        AlertDialog sources = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(sources).clickOnItem(0);
        // The fix uses the activity's provider field, so it matches the provider that item 0 of
        // the source dialog asked for.
        android.location.Location fix = new android.location.Location(activity.provider);
        fix.setLatitude(45.764);
        fix.setLongitude(4.8357);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation delivers the fix to the registered listener, and the looper run lets
        // the form show the coordinates and the geocoded place.
        shadowOf(manager).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        assertEquals("45.764", text(R.id.valueLatitude));
        assertEquals("4.8357", text(R.id.valueLongitude));
        assertEquals("Lyon", text(R.id.valueCity));
        assertEquals("69001, Auvergne-Rhône-Alpes, France", text(R.id.valueCityDetails));
    }

    @Test
    public void leavingDuringAGpsLookupStopsTheUpdates() {
        open(null);
        activity.findViewById(R.id.buttonGetGpsPosition).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Choosing a source registers one listener, and destroying the screen must remove it.
        assertEquals(1, shadowOf(manager).getRequestLocationUpdateListeners().size());
        controller.pause().stop().destroy();
        assertEquals(0, shadowOf(manager).getRequestLocationUpdateListeners().size());
    }

    @Test
    public void tipDialog() {
        open(null);
        activity.findViewById(R.id.buttonTip).performClick();
        assertEquals(activity.getString(R.string.msg_how_add_city), lastMessage());
    }

    @Test
    public void saveLooksUpTheTimeZoneAndSetsTheDefault() throws Exception {
        // The default zone is set to Tokyo so the saved zone must come from the coordinates. The
        // finally block restores the default for later tests.
        TimeZone device = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            TestSupport.saveCity("Paris", "48.8534", "2.3488", true);
            activity = TestSupport.saveCity("Lyon", "45.764", "4.8357", true);
        } finally {
            TimeZone.setDefault(device);
        }
        Location lyon = TestSupport.location("Lyon");
        assertEquals("Europe/Paris", lyon.getTimezoneId());
        assertEquals("FR", lyon.getCountryCode());
        // A raw offset of 60 for Europe/Paris is UTC+1 expressed in minutes.
        assertEquals(60, lyon.getRawOffset().intValue());
        // The lookup stamp is a UTC time in yyyy-MM-dd HH:mm:ss form and must fall within the last
        // 120000 ms, which is two minutes.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long age = System.currentTimeMillis() - utc.parse(lyon.getLastUpdateTimezone()).getTime();
        assertTrue("stamp " + lyon.getLastUpdateTimezone(), age >= 0 && age < 120000);
        // Saving Lyon as the default took the default away from Paris.
        assertTrue(lyon.isDefaultLocation());
        assertFalse(TestSupport.location("Paris").isDefaultLocation());
        // Once posted work runs, the form is cleared after the save.
        ShadowLooper.idleMainLooper();
        assertEquals("", text(R.id.valueCity));
    }

    @Test
    public void editModeUpdatesTheCity() {
        // Two rows exist so the test can show that the update changes Paris only and adds no row.
        TestSupport.saveCity("Lyon", "45.764", "4.8357", false);
        TestSupport.saveCity("Paris", "48.8534", "2.3488", true);
        Location paris = TestSupport.location("Paris");
        open(new Intent().putExtra("idLocation", String.valueOf(paris.getId())));
        assertEquals("Paris", text(R.id.valueCity));
        // In edit mode the coordinates are locked and the save button reads as the update label.
        assertFalse(activity.findViewById(R.id.valueLatitude).isEnabled());
        assertEquals(activity.getString(R.string.button_update), text(R.id.buttonSave));
        type(R.id.valueCityDetails, "Capital");
        ((CheckBox) activity.findViewById(R.id.valueDefineDefaultCity)).setChecked(false);
        activity.findViewById(R.id.buttonSave).performClick();
        // The save runs off the main thread, and waitFor pumps the looper until the form finishes.
        TestSupport.waitFor(() -> activity.isFinishing());
        assertEquals("Capital", TestSupport.location("Paris").getCityDetails());
        assertFalse(TestSupport.location("Paris").isDefaultLocation());
        // There are still two rows, because Paris was updated in place.
        assertEquals(2, new BasicCrudHelper(activity).count("locations"));
    }

    @Test
    public void leavingRightAfterSaveKeepsOneRowAndEndsTheSaveThread() throws Exception {
        open(null);
        type(R.id.valueCity, "Roma");
        type(R.id.valueLatitude, "41.8919");
        type(R.id.valueLongitude, "12.5113");
        Set<Thread> before = TestSupport.workerThreads();
        activity.findViewById(R.id.buttonSave).performClick();
        // The user leaves once the save thread waits in its message loop, before the main thread
        // clears the form.
        for (Thread thread : TestSupport.workerThreads()) {
            // For each new worker, waits up to 1200 rounds of 50 ms, 60 seconds in all, until its
            // stack shows Looper.loop. Threads already in the snapshot are skipped at once.
            for (int i = 0; i < 1200 && !before.contains(thread)
                    && !Arrays.toString(thread.getStackTrace()).contains("android.os.Looper.loop"); i++) {
                Thread.sleep(50);
            }
        }
        // Roma is still shown, so the main thread has not cleared the form yet.
        assertEquals("Roma", text(R.id.valueCity));
        controller.pause();
        // Pausing while a save is in flight must not save the form a second time.
        assertEquals(1, new BasicCrudHelper(activity).count("locations"));
        controller.stop().destroy();
        // Destroying the screen must end the save thread's message loop.
        TestSupport.assertWorkersEnd(before);
    }

    @Test
    public void leavingAValidFormSavesIt() {
        open(null);
        type(R.id.valueCity, "Roma");
        type(R.id.valueLatitude, "41.8919");
        type(R.id.valueLongitude, "12.5113");
        // Pausing with a valid form saves it without the save button being pressed, and the time
        // zone lookup is included.
        controller.pause();
        assertEquals("Europe/Rome", TestSupport.location("Roma").getTimezoneId());
    }

    @Test
    public void saveChecks() {
        // An empty city name is rejected with the fill-form message.
        activity = TestSupport.saveCity("", "48.8534", "2.3488", false);
        assertEquals(activity.getString(R.string.msg_fill_form), lastMessage());
        // Latitude 95.0 lies outside -90 to 90, so the latitude and longitude message is shown.
        activity = TestSupport.saveCity("Paris", "95.0", "2.3488", false);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.msg_fill_valid_lat_long), lastMessage());
        // Confirming the error shows the tip dialog next. Neither attempt stored a row.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.msg_how_add_city), lastMessage());
        assertEquals(0, new BasicCrudHelper(activity).count("locations"));
    }
}
