/*
 * A test normally calls startAndAgree first, then saveCity for each city, and then opens the
 * screen it checks. Every step goes through the app's own screens and database classes. waitFor,
 * waitForRefresh, workerThreads and assertWorkersEnd let tests pace the main looper against the
 * app's worker threads. rows and location read the database directly.
 */
package com.ralmeto.android.weatherfree;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Location;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.database.WeatherDatabaseHelper;
import com.ralmeto.android.weatherfree.util.CityBackup;

import example.weatherdata.WeatherDataServer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Steps the app's tests share: the weather data stand-in, the licence agreement, a city saved
 * through the app's own save call, and waiting for the worker threads.
 */
final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the weather data stand-in (once per JVM) and accepts the licence as a user does. The
     * city backup outlives a test (its folder is read once per JVM), so it is first emptied.
     */
    static void startAndAgree() {
        WeatherDataServer.start();
        // The backup is taken before this test saves any city, so it holds none, and cities saved
        // by earlier tests cannot be restored into this one.
        new CityBackup().backupCities(RuntimeEnvironment.getApplication());
        agree();
    }

    /** Accepts the licence at the start of the app, as a user does. */
    static void agree() {
        // On the first launch the licence dialog is the latest dialog. Its positive button accepts
        // the licence, and the looper run completes the work that follows.
        Robolectric.buildActivity(WeatherActivity.class).setup();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Fills the add-city form and saves it with the screen's own save call (time zone lookup included). */
    static SearchSaveCityActivity saveCity(String city, String latitude, String longitude, boolean asDefault) {
        // Each call builds a fresh form in add mode, with no idLocation extra.
        SearchSaveCityActivity activity = Robolectric.buildActivity(SearchSaveCityActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.valueCity)).setText(city);
        ((EditText) activity.findViewById(R.id.valueLatitude)).setText(latitude);
        ((EditText) activity.findViewById(R.id.valueLongitude)).setText(longitude);
        ((CheckBox) activity.findViewById(R.id.valueDefineDefaultCity)).setChecked(asDefault);
        // saveCity runs the same checks and messages as the save button, so callers also use this
        // helper for invalid input such as an empty city name.
        activity.saveCity();
        return activity;
    }

    /** Waits until the main screen's refresh thread has finished and closed its progress dialog. */
    static void waitForRefresh() {
        // A null dialog counts as finished.
        waitFor(() -> WeatherActivity.progressDialog == null || !WeatherActivity.progressDialog.isShowing());
    }

    /** The app's own worker threads running now. */
    static Set<Thread> workerThreads() {
        Set<Thread> threads = new HashSet<Thread>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Threads are kept only when their class lies in the app's package, so plain Thread
            // objects and library threads are left out.
            if (thread.getClass().getName().startsWith("com.ralmeto.android.weatherfree.")) {
                threads.add(thread);
            }
        }
        return threads;
    }

    /** Fails unless every worker thread started since the given snapshot ends within 10 seconds. */
    static void assertWorkersEnd(Set<Thread> before) throws InterruptedException {
        for (Thread thread : workerThreads()) {
            if (!before.contains(thread)) {
                // join waits at most 10000 ms per thread. A thread still alive after that fails
                // the test with its class name.
                thread.join(10000);
                assertFalse(thread.getClass().getSimpleName() + " still runs", thread.isAlive());
            }
        }
    }

    /** The text a view of the screen shows. */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds or 60 seconds have passed. */
    static void waitFor(BooleanSupplier condition) {
        // 1200 rounds of 50 ms give the 60-second limit. When time runs out the helper returns
        // without failing, and the caller's own assertions report the problem.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // The looper is idled each round because the awaited state can depend on messages the
            // workers posted to the main thread.
            ShadowLooper.idleMainLooper();
        }
    }

    /** The rows a query finds in the app's database, each row's columns joined by "|". */
    static List<String> rows(String sql, String... args) {
        List<String> rows = new ArrayList<String>();
        // try-with-resources closes both the cursor and the helper, even when the query throws.
        try (WeatherDatabaseHelper helper = new WeatherDatabaseHelper(RuntimeEnvironment.getApplication());
                Cursor c = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // A NULL column is appended as the text "null", so columns 1, Paris and NULL
                    // give "1|Paris|null".
                    row.append(i == 0 ? "" : "|").append(c.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /** A saved city's whole row. */
    static Location location(String city) {
        QueryParams query = new QueryParams("locations");
        query.setSelection("city = ?");
        query.setSelectionArgs(new String[] { city });
        // Matches the exact city name and returns only the first row when names repeat.
        return new BasicCrudHelper(RuntimeEnvironment.getApplication()).findFirst(query, Location.class);
    }
}
