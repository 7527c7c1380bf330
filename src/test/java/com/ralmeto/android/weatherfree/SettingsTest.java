/*
 * Tests the settings screen reached from the main weather screen's options menu, with Paris saved
 * as the default. Setup accepts the licence, saves Paris, starts the main screen and waits for its
 * refresh. openSettings stops the main screen and builds the settings screen from the intent the
 * menu item started. back pauses the settings screen, restarts the main screen and waits for the
 * refresh again, so the main screen reloads with the values just chosen. Choices are made through
 * ListPreference.setValue and checked in summaries, in the list rows and in main-screen views.
 */
package com.ralmeto.android.weatherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private ActivityController<WeatherActivity> main;
    private ActivityController<Preferences> settingsScreen;

    @Before
    public void mainScreenOfSavedCity() {
        TestSupport.startAndAgree();
        TestSupport.saveCity("Paris", "48.8534", "2.3488", true);
        main = Robolectric.buildActivity(WeatherActivity.class).setup();
        refreshed();
    }

    private WeatherActivity refreshed() {
        // Waits for the refresh thread, then returns the controller's current activity.
        TestSupport.waitForRefresh();
        return main.get();
    }

    /** Settings entry of the main screen's own options menu; the main screen goes to the background. */
    private Preferences openSettings() {
        // The activity fills this menu itself, and the settings item is selected the way a tap
        // would select it.
        Menu menu = new RoboMenu(main.get());
        main.get().onCreateOptionsMenu(menu);
        main.get().onOptionsItemSelected(menu.findItem(R.id.menu_item_menu_settings));
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        // The main screen is paused and stopped before settings open, so that back can take it
        // through restart and resume.
        main.pause().stop();
        settingsScreen = Robolectric.buildActivity(Preferences.class, next).setup();
        return settingsScreen.get();
    }

    private static void choose(Preferences settings, String key, String value) {
        ((ListPreference) settings.findPreference(key)).setValue(value);
        // setValue stores the value, and running the looper lets the work posted in response
        // complete.
        ShadowLooper.idleMainLooper();
    }

    /** Leaves the settings screen; the main screen resumes. */
    private WeatherActivity back() {
        settingsScreen.pause();
        main.restart().resume();
        return refreshed();
    }

    /** The keys of the rows the settings list shows, in order. */
    private static List<String> rows(Preferences settings) {
        // Rows come from the list adapter, so rows without a key appear as null.
        ListAdapter adapter = settings.getListView().getAdapter();
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            keys.add(((Preference) adapter.getItem(i)).getKey());
        }
        return keys;
    }


    @Test
    public void settingsFromTheMenuShowEveryPreferenceAndUnitsReachTheMainScreen() {
        Preferences settings = openSettings();
        // There are eleven rows: a keyless row first, nine keyed preferences, and a keyless ad row
        // last at index 10.
        assertEquals(Arrays.asList(null, "pref_langue", "weather_unit", "wind_speed", "pressure_unit", "date_pattern",
                "weather_provider", "pref_full_screen_mode", "pref_auto_refresh", "version", null), rows(settings));
        assertTrue(settings.findPreference("weather_provider").getSummary().toString().startsWith("YR"));
        assertEquals("1.3.3", settings.findPreference("version").getSummary());
        ListAdapter adapter = settings.getListView().getAdapter();
        assertTrue(adapter.getItem(10) instanceof AdPreference);
        // The ad row's view holds the AdView as its first child.
        View banner = ((ViewGroup) adapter.getView(10, null, settings.getListView())).getChildAt(0);
        assertEquals("Ad", ((AdView) banner).getText().toString());

        // Value "1" selects Fahrenheit, as the summary then shows.
        choose(settings, "weather_unit", "1");
        choose(settings, "date_pattern", "yyyy-MM-dd h:mm a");
        assertEquals("Fahrenheit (°F)", settings.findPreference("weather_unit").getSummary());
        WeatherActivity activity = back();
        assertEquals("°F", TestSupport.text(activity, R.id.valueUnitTemp));
        // The last-update text must follow the chosen pattern: a four-digit year, two-digit month
        // and day, a one- or two-digit hour, and AM or PM.
        assertTrue(TestSupport.text(activity, R.id.valueLastUpdate), TestSupport.text(activity, R.id.valueLastUpdate)
                .matches("\\d{4}-\\d\\d-\\d\\d \\d{1,2}:\\d\\d [AP]M"));
    }

    @Test
    public void languageChangeAsksForARestartAndIsApplied() {
        Preferences settings = openSettings();
        List<String> before = rows(settings);
        // Choosing German shows two alert dialogs, so every shown dialog is scanned and not just
        // the latest one.
        choose(settings, "pref_langue", "de");
        List<String> messages = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                messages.add(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()));
            }
        }
        assertTrue(messages.toString(), messages.containsAll(Arrays.asList(
                settings.getString(R.string.msg_language_not_accounted), settings.getString(R.string.msg_restart_application))));
        // The language change leaves the list with the same rows.
        assertEquals(before, rows(settings));
        assertEquals("Deutsch", settings.findPreference("pref_langue").getSummary());

        WeatherActivity activity = back();
        assertEquals("de", Locale.getDefault().toString());
        LinearLayout tiles = activity.findViewById(R.id.LinearLayoutForecast);
        // The first forecast tile's first text starts with the day name. Splitting on space, comma
        // or newline keeps just that word, which must be a German weekday.
        String dayName = ((TextView) ((LinearLayout) tiles.getChildAt(0)).getChildAt(0)).getText().toString().split("[ ,\n]")[0];
        assertTrue(dayName, Arrays.asList(DateFormatSymbols.getInstance(Locale.GERMAN).getWeekdays()).contains(dayName));
    }

    @Test
    public void providerChangeOpensTheOtherForecastScreen() {
        LinearLayout tiles = main.get().findViewById(R.id.LinearLayoutForecast);
        // With the initial provider, tapping the second forecast tile opens ForecastActivity.
        tiles.getChildAt(1).performClick();
        assertEquals(ForecastActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        Preferences settings = openSettings();
        // Value "0" selects OpenWeatherMap, after which the same tile opens DailyForecastActivity
        // for the same city.
        choose(settings, "weather_provider", "0");
        assertEquals("OpenWeatherMap", settings.findPreference("weather_provider").getSummary());
        WeatherActivity activity = back();
        ((LinearLayout) activity.findViewById(R.id.LinearLayoutForecast)).getChildAt(1).performClick();
        Intent daily = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyForecastActivity.class.getName(), daily.getComponent().getClassName());
        DailyForecastActivity detail = Robolectric.buildActivity(DailyForecastActivity.class, daily).setup().get();
        assertEquals("Paris", ((TextView) detail.findViewById(R.id.valueCity)).getText().toString());
    }
}
