/*
 * Runs the main WeatherActivity against the WeatherDataServer, with Paris saved as the default
 * city. It covers the drawn weather, refreshes by button and by resume, the message when the
 * server is down, the reminder dialog, the options menu, and which screens the taps open. drawn
 * builds the activity and waits for its refresh, so the assertions see finished data.
 * staleCurrentConditions backdates lastUpdate on every location and returns the current UTC time,
 * so a lastUpdate no earlier than that time shows a fetch stored new data.
 */
package com.ralmeto.android.weatherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.util.DateUtils;

import example.weatherdata.WeatherDataServer;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Gives the tests direct reads and writes on the app database, created against the application
     * context in savedCity.
     */
    private BasicCrudHelper db;

    @Before
    public void savedCity() {
        TestSupport.startAndAgree();
        TestSupport.saveCity("Paris", "48.8534", "2.3488", true);
        db = new BasicCrudHelper(RuntimeEnvironment.getApplication());
    }


    private static ActivityController<WeatherActivity> drawn() {
        ActivityController<WeatherActivity> controller = Robolectric.buildActivity(WeatherActivity.class).setup();
        // Waits for the first refresh, so callers never read half-drawn views or race the loading
        // threads.
        TestSupport.waitForRefresh();
        return controller;
    }

    /** Marks the stored current conditions as old, so the next refresh must fetch them again. */
    private String staleCurrentConditions() {
        ContentValues values = new ContentValues();
        values.put("lastUpdate", "2000-01-01 00:00:00");
        // updateAll with no selection changes every locations row.
        db.updateAll(new QueryParams("locations", values));
        // Uses the same yyyy-MM-dd HH:mm:ss format as lastUpdate, so comparing the two strings
        // orders them by time.
        return DateUtils.formatUtcNow("yyyy-MM-dd HH:mm:ss");
    }

    private static String lastUpdate() {
        return TestSupport.location("Paris").getLastUpdate();
    }

    @Test
    public void drawsTheStandInWeatherOfTheDefaultCity() {
        WeatherActivity activity = drawn().get();
        assertEquals("Paris", TestSupport.text(activity, R.id.valueCity));
        assertTrue(TestSupport.text(activity, R.id.valueCurrentTemp).matches("-?\\d+"));
        assertEquals("°C", TestSupport.text(activity, R.id.valueUnitTemp));
        assertFalse(TestSupport.text(activity, R.id.valueDescription).isEmpty());
        assertTrue(TestSupport.text(activity, R.id.valueWindSpeed).startsWith(activity.getString(R.string.label_wind)));
        assertTrue(TestSupport.text(activity, R.id.valueSunrise).matches("\\d+:\\d\\d"));
        assertNotNull(((ImageView) activity.findViewById(R.id.moonPhase)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.weatherImage)).getDrawable());
        LinearLayout tiles = activity.findViewById(R.id.LinearLayoutForecast);
        int shown = 0;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            shown += tiles.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        // There are 15 tiles, but at least 10 need be visible; the rest may stay hidden when fewer
        // days are stored.
        assertEquals(15, tiles.getChildCount());
        assertTrue("days shown: " + shown, shown >= 10);
        // The first tile's second child holds the temperature, either a single value or min / max.
        assertTrue(((TextView) ((LinearLayout) tiles.getChildAt(0)).getChildAt(1)).getText().toString()
                .matches("-?\\d+°( / -?\\d+°)?"));
    }

    @Test
    public void refreshButtonAndResumeFetchAgain() throws Exception {
        Set<Thread> workers = TestSupport.workerThreads();
        ActivityController<WeatherActivity> controller = drawn();
        String before = staleCurrentConditions();
        controller.get().findViewById(R.id.linearLayoutRefresh).performClick();
        TestSupport.waitForRefresh();
        // compareTo on these same-format strings is a time comparison, so >= shows the refresh
        // rewrote lastUpdate after the backdating.
        assertTrue(lastUpdate().compareTo(before) >= 0);

        String beforeResume = staleCurrentConditions();
        // pause followed by resume must start a refresh on its own, without any tap.
        controller.pause().resume();
        TestSupport.waitForRefresh();
        assertTrue(lastUpdate().compareTo(beforeResume) >= 0);
        // The loading threads end once they are done.
        TestSupport.assertWorkersEnd(workers);
    }

    @Test
    public void serverDownShowsTheMessageAndTheStoredWeather() {
        ActivityController<WeatherActivity> controller = drawn();
        // Backdated so that the refresh really tries the server and meets the failure.
        staleCurrentConditions();
        WeatherDataServer.stop();
        try {
            // Toasts are cleared so that the latest toast must come from this refresh.
            ShadowToast.reset();
            controller.get().findViewById(R.id.linearLayoutRefresh).performClick();
            TestSupport.waitForRefresh();
            assertEquals(controller.get().getString(R.string.msg_no_internet), ShadowToast.getTextOfLatestToast());
            assertEquals("Paris", TestSupport.text(controller.get(), R.id.valueCity));
            // The stored forecast stays drawn even though the fetch failed.
            assertEquals(View.VISIBLE, ((LinearLayout) controller.get().findViewById(R.id.LinearLayoutForecast))
                    .getChildAt(0).getVisibility());
        } finally {
            WeatherDataServer.start();
        }
    }

    @Test
    public void helpToFinanceReminderAfter180Days() {
        ContentValues values = new ContentValues();
        // An old lastCheckDate on every user row puts more than 180 days behind the check.
        values.put("lastCheckDate", "2000-01-01 00:00:00");
        db.updateAll(new QueryParams("user", values));
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        TestSupport.waitForRefresh();

        AlertDialog reminder = null;
        // Several dialogs may have been shown, so the reminder is found by its title, keeping the
        // last match.
        for (android.app.Dialog dialog : ShadowAlertDialog.getShownDialogs()) {
            if (activity.getString(R.string.help_to_finance_title).equals(shadowOf((AlertDialog) dialog).getTitle().toString())) {
                reminder = (AlertDialog) dialog;
            }
        }
        assertNotNull(reminder);
        // Positive opens the market entry for the app, neutral opens a store page with
        // ACTION_VIEW, and negative only dismisses the dialog.
        reminder.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Each click is followed by idling the main looper, so the started intent or the dismissal
        // is in place before it is read.
        ShadowLooper.idleMainLooper();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.ralmeto.android.weatherfree", rate.getDataString());
        reminder.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertTrue(buy.getDataString().startsWith("https://play.google.com/store/apps/details"));
        reminder.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(reminder.isShowing());

        // The check date was moved to now, so the next start does not remind again.
        ShadowDialog.reset();
        Robolectric.buildActivity(WeatherActivity.class).setup();
        TestSupport.waitForRefresh();
        for (android.app.Dialog dialog : ShadowAlertDialog.getShownDialogs()) {
            assertFalse(shadowOf((AlertDialog) dialog).getTitle().toString().equals(activity.getString(R.string.help_to_finance_title)));
        }
    }

    @Test
    public void optionsMenuOpensSettingsLicenceAndDonate() {
        WeatherActivity activity = drawn().get();
        // clickMenuItem delivers the item as if it had been chosen from the options menu.
        shadowOf(activity).clickMenuItem(R.id.menu_item_menu_settings);
        assertEquals(Preferences.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.menu_item_menu_licence);
        assertEquals(activity.getString(R.string.licence_agreement_title),
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.menu_item_menu_donate);
        Intent donate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, donate.getAction());
        assertTrue(donate.getDataString().startsWith("https://play.google.com/store/apps/details"));
    }

    @Test
    public void dayTileAndCurrentConditionsOpenTheForecastScreens() {
        WeatherActivity activity = drawn().get();
        activity.findViewById(R.id.LinearLayoutCurrentCondition).performClick();
        Intent hourly = shadowOf(activity).getNextStartedActivity();
        assertEquals(HourlyForecastActivity.class.getName(), hourly.getComponent().getClassName());
        // With no provider set, this day tile opens the time-slot screen.
        activity.findViewById(R.id.LinearLayoutDay2).performClick();
        Intent slots = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForecastActivity.class.getName(), slots.getComponent().getClassName());
        // The defaults of 0 and -1 differ, so the check fails if either intent lacks the
        // idLocation extra.
        assertEquals(hourly.getIntExtra("idLocation", 0), slots.getIntExtra("idLocation", -1));
        assertTrue(slots.getStringExtra("forecastDate").matches("\\d{4}-\\d\\d-\\d\\d"));

        // Setting provider "0" and drawing a new activity makes the same tile open the daily
        // screen instead.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("weather_provider", "0").commit();
        WeatherActivity owm = drawn().get();
        owm.findViewById(R.id.LinearLayoutDay2).performClick();
        assertEquals(DailyForecastActivity.class.getName(), shadowOf(owm).getNextStartedActivity().getComponent().getClassName());
    }
}
