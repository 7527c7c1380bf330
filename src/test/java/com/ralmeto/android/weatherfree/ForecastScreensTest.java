/*
 * Walks from the main screen into the hourly, daily and time-slot forecast screens, and between
 * days on them, with Paris saved as the default city. The weather_provider preference decides
 * which screen a day tile opens: "0" opens the daily screen and "1" opens the time-slot screen,
 * while tapping the current conditions opens the hourly screen. Screens are never built on their
 * own. Instead, open takes the intent the previous activity started and builds the next activity
 * from it, so extras arrive as they would on a device. Rows are deleted from the database to force
 * the fetch paths, and worker threads are counted before each such test and checked afterwards.
 */
package com.ralmeto.android.weatherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.util.DateUtils;

import java.util.Calendar;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The three forecast screens, each reached from the main screen's own taps. */
@RunWith(RobolectricTestRunner.class)
public class ForecastScreensTest {

    @Before
    public void savedCity() {
        // Agreeing first and then saving Paris as the default gives the main screen a city to draw
        // in every test.
        TestSupport.startAndAgree();
        TestSupport.saveCity("Paris", "48.8534", "2.3488", true);
    }

    /** The main screen once the stand-in's weather is drawn, with a day tile (0 today) or, for -1, the current conditions tapped. */
    private static WeatherActivity tapOnMainScreen(String provider, int dayTile) {
        // commit, unlike apply, writes before returning, so the activity built next reads the
        // chosen provider.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("weather_provider", provider).commit();
        WeatherActivity main = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        LinearLayout tiles = main.findViewById(R.id.LinearLayoutForecast);
        // Waits until the first day tile is visible, which shows the forecast has been drawn; a
        // tap made earlier would have nothing to open.
        TestSupport.waitFor(() -> tiles.getChildAt(0).getVisibility() == View.VISIBLE);
        (dayTile >= 0 ? tiles.getChildAt(dayTile) : main.findViewById(R.id.LinearLayoutCurrentCondition)).performClick();
        return main;
    }

    /** Opens the screen the activity has just started, as Android would. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the intent, so each started screen is seen only once.
        // The class check fails early if a tap opened a different screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume. The controller is returned so a caller can apply a
        // configuration change later.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * Same as open, but for callers that need only the activity and not its controller.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        return open(from, cls).get();
    }


    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Removes the rows of one table that match a selection with a single argument, so a day or
     * some hours look absent to the screens.
     */
    private static void delete(String table, String selection, String arg) {
        QueryParams qp = new QueryParams(table);
        qp.setSelection(selection);
        qp.setSelectionArgs(new String[] { arg });
        new BasicCrudHelper(RuntimeEnvironment.getApplication()).delete(qp);
    }

    private static String nextDay(String date) {
        // Adds one calendar day to a yyyy-MM-dd date, so the last day of a month becomes the first
        // day of the next.
        return DateUtils.shiftCalendarField(date, "yyyy-MM-dd", 1, Calendar.DATE);
    }

    /** Follows the next-day button until it is hidden: the last stored day. */
    private static <T extends Activity> T lastDay(T screen, Class<T> cls) {
        // Each next tap finishes the screen and starts a new one, which follow builds. The limit
        // of 20 makes a button that never hides end in the assertion below instead of looping
        // forever.
        for (int i = 0; i < 20 && shown(screen, R.id.linearLayoutNext); i++) {
            screen.findViewById(R.id.linearLayoutNext).performClick();
            screen = follow(screen, cls);
        }
        assertFalse(shown(screen, R.id.linearLayoutNext));
        // On the last day the previous button must still be visible, since earlier days exist.
        assertTrue(shown(screen, R.id.linearLayoutPrevious));
        return screen;
    }

    /** A horizontal fling across the screen, fed to the activity as touches. */
    private static void swipe(Activity activity, float fromX, float toX) {
        // All three events share the down time t. The move and the up come 40 and 80 ms later on
        // the same y of 400, giving the gesture detector a fast horizontal motion; fromX smaller
        // than toX makes a rightward swipe.
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, toX, 400, 0));
    }

    private static void awaitAstronomy(Activity screen) {
        // Fetching a missing astronomy row happens behind a progress dialog, which must be the
        // latest dialog right after the screen opens.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // Waits both for the table and for the dialog to close, since the table could appear
        // before the dialog is dismissed.
        TestSupport.waitFor(() -> shown(screen, R.id.tablelayoutAstronomy) && !progress.isShowing());
        assertTrue(TestSupport.text(screen, R.id.textViewSunrise).matches(".*\\d:\\d\\d"));
        assertFalse(progress.isShowing());
    }

    @Test
    public void hourlyRowsFromTheCurrentConditions() {
        // Provider "1", with the current conditions tapped rather than a tile.
        WeatherActivity main = tapOnMainScreen("1", -1);
        ActivityController<HourlyForecastActivity> controller = open(main, HourlyForecastActivity.class);
        HourlyForecastActivity hourly = controller.get();
        TableLayout table = hourly.findViewById(R.id.tableLayoutHourByHour);

        assertEquals("Paris", TestSupport.text(hourly, R.id.valueCity));
        // Child 0 is a header row holding the today label; the data rows follow it.
        assertEquals(hourly.getString(R.string.header_today), ((TextView) ((TableRow) table.getChildAt(0)).getChildAt(0)).getText());
        TableRow row = (TableRow) table.getChildAt(1);
        // A portrait data row has eight cells. Cell 6 stays hidden, and the landscape check below
        // shows it visible.
        assertEquals(8, row.getChildCount());
        assertTrue(((TextView) row.getChildAt(0)).getText().toString().matches("\\d+ - \\d+"));
        assertTrue(((TextView) row.getChildAt(3)).getText().toString().matches("-?\\d+ °C"));
        // The wind cell holds the directions, then the speed on a new line, or a single dash when
        // there is no wind data.
        assertTrue(((TextView) row.getChildAt(5)).getText().toString().matches("[NESW]+\\n\\d+ km/h|-"));
        assertEquals(View.GONE, row.getChildAt(6).getVisibility());
        // label_run_ended formatted with an empty argument gives its fixed prefix, so startsWith
        // checks the label whatever run time follows it.
        assertTrue(TestSupport.text(hourly, R.id.valueRunEnded).startsWith(hourly.getString(R.string.label_run_ended, "")));
        assertTrue(headers(hourly).contains("|" + hourly.getString(R.string.header_tomorrow) + "|"));

        int rows = table.getChildCount();
        // buttonPlus loads further hours, so the table grows and the button then hides.
        hourly.findViewById(R.id.buttonPlus).performClick();
        assertTrue(table.getChildCount() > rows);
        assertFalse(shown(hourly, R.id.buttonPlus));

        // Turned to landscape: the table is drawn again, with humidity and pressure.
        Configuration land = new Configuration(hourly.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(land);
        // The table is looked up again after the change, because the change redraws it.
        table = hourly.findViewById(R.id.tableLayoutHourByHour);
        assertEquals(hourly.getString(R.string.header_today), ((TextView) ((TableRow) table.getChildAt(0)).getChildAt(0)).getText());
        assertTrue(headers(hourly).contains("|" + hourly.getString(R.string.header_tomorrow) + "|"));
        assertEquals(View.VISIBLE, ((TableRow) table.getChildAt(1)).getChildAt(6).getVisibility());
        // After the redraw the plus button is visible again.
        assertTrue(shown(hourly, R.id.buttonPlus));
    }

    @Test
    public void hourlyRowsStartingTomorrowAreNotLabelledYesterday() {
        WeatherActivity main = tapOnMainScreen("1", -1);
        // Waits for the refresh first, so it cannot write the hours back after they have been
        // deleted.
        TestSupport.waitForRefresh();
        // Midnight tomorrow in the city's own zone, written as "yyyy-MM-dd 00:00:00", so the
        // string comparison in the delete removes every hour before it.
        String tomorrow = java.time.LocalDate.now(java.time.ZoneId.of(TestSupport.location("Paris").getTimezoneId())).plusDays(1) + " 00:00:00";
        // Both hourly tables are cleared, which leaves the first stored hour in tomorrow.
        delete("weatherForecastConditionHourly", "fromDatetime < ?", tomorrow);
        delete("weatherForecastConditionHourlyPlus", "fromDatetime < ?", tomorrow);
        HourlyForecastActivity hourly = follow(main, HourlyForecastActivity.class);
        // The headers string doubles as the assertion message, so a failure lists every header
        // that was found.
        assertFalse(headers(hourly), headers(hourly).contains("|" + hourly.getString(R.string.header_yesterday) + "|"));
    }

    private static String headers(HourlyForecastActivity hourly) {
        // Header rows are the rows with a single cell. Their texts are joined as |a|b|, so a
        // contains check on |label| matches only a whole header.
        TableLayout table = hourly.findViewById(R.id.tableLayoutHourByHour);
        StringBuilder headers = new StringBuilder("|");
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            if (row.getChildCount() == 1) {
                headers.append(((TextView) row.getChildAt(0)).getText()).append('|');
            }
        }
        return headers.toString();
    }

    @Test
    public void dailyDetailWithItsNeighbourDays() throws Exception {
        // Records the threads alive before the test, so assertWorkersEnd can tell which threads
        // the test started.
        Set<Thread> before = TestSupport.workerThreads();
        // Provider "0" with tile 0 opens the daily screen for today.
        DailyForecastActivity today = follow(tapOnMainScreen("0", 0), DailyForecastActivity.class);
        assertTrue(TestSupport.text(today, R.id.valueMinMaxTemp).matches("-?\\d+° / -?\\d+°"));
        for (int id : new int[] { R.id.valueMorningTemp, R.id.valueDayTemp, R.id.valueEveningTemp, R.id.valueNightTemp }) {
            assertTrue(TestSupport.text(today, id).matches("-?\\d+°"));
        }
        assertFalse(TestSupport.text(today, R.id.valueDescription).isEmpty());
        assertTrue(TestSupport.text(today, R.id.valuePressure).endsWith(" mbar"));
        assertTrue(TestSupport.text(today, R.id.valueWindSpeed).startsWith(today.getString(R.string.label_wind)));
        assertTrue(TestSupport.text(today, R.id.textViewSunrise).matches(".*\\d:\\d\\d"));
        // Today is the first day shown, so it has no previous button.
        assertFalse(shown(today, R.id.linearLayoutPrevious));

        // Tomorrow has no astronomy row: it is fetched behind a progress dialog.
        String todayDate = today.forecastDate;
        String tomorrowDate = nextDay(todayDate);
        // Deleting tomorrow's astronomy row forces the next screen to fetch it.
        delete("astronomy", "date = ?", tomorrowDate);
        today.findViewById(R.id.linearLayoutNext).performClick();
        // Going to the next day finishes the current screen rather than stacking the new one on
        // top of it.
        assertTrue(today.isFinishing());
        DailyForecastActivity tomorrow = follow(today, DailyForecastActivity.class);
        assertEquals(tomorrowDate, tomorrow.forecastDate);
        awaitAstronomy(tomorrow);
        TestSupport.assertWorkersEnd(before);

        // A swipe to the right goes back a day.
        swipe(tomorrow, 150, 400);
        // Moving from 150 to 400 is a rightward swipe, which goes to the previous day and closes
        // this screen.
        assertTrue(tomorrow.isFinishing());
        DailyForecastActivity back = follow(tomorrow, DailyForecastActivity.class);
        assertEquals(todayDate, back.forecastDate);

        // On the last stored day a swipe to the left goes nowhere.
        DailyForecastActivity last = lastDay(back, DailyForecastActivity.class);
        // A leftward swipe would go to the next day, but there is none, so the screen stays open.
        swipe(last, 400, 150);
        assertFalse(last.isFinishing());
    }

    @Test
    public void dayInTimeSlots() throws Exception {
        Set<Thread> before = TestSupport.workerThreads();
        // Tomorrow's tile: late in the day today has fewer slots than the screen needs and it closes.
        ForecastActivity first = follow(tapOnMainScreen("1", 1), ForecastActivity.class);
        // Slot labels are H:mm times, and slot temperatures are whole degrees followed by °C.
        assertTrue(TestSupport.text(first, R.id.valuePart1).matches("\\d+:\\d\\d"));
        assertTrue(TestSupport.text(first, R.id.valueTempPart1).matches("-?\\d+°C"));

        String nextDate = nextDay(first.forecastDate);
        // Deleting the next day's astronomy row makes the next screen fetch it behind a progress
        // dialog.
        delete("astronomy", "date = ?", nextDate);
        first.findViewById(R.id.linearLayoutNext).performClick();
        ForecastActivity next = follow(first, ForecastActivity.class);
        assertEquals(nextDate, next.forecastDate);
        awaitAstronomy(next);
        // Every worker started for the astronomy fetch must have ended by now.
        TestSupport.assertWorkersEnd(before);
        assertTrue(shown(next, R.id.linearLayoutPrevious));

        // A tapped slot shows its own details.
        String firstSlot = TestSupport.text(next, R.id.valueBetweenAnd);
        // firstSlot is passed as the message so a failure shows the actual text. The expected
        // pattern ends with a space.
        assertTrue(firstSlot, firstSlot.matches("between \\d+:\\d\\d and \\d+:\\d\\d "));
        next.findViewById(R.id.LinearLayoutPart2).performClick();
        // Tapping the second slot replaces the detail text, so the range now differs from the
        // first slot's.
        assertNotEquals(firstSlot, TestSupport.text(next, R.id.valueBetweenAnd));
        assertTrue(TestSupport.text(next, R.id.valueDescription).endsWith(" *"));
        assertTrue(TestSupport.text(next, R.id.valueHumidity).matches("\\d+ %|-"));

        // Walks on to the last stored day, checking there that next is hidden and previous is
        // shown.
        lastDay(next, ForecastActivity.class);
    }
}

