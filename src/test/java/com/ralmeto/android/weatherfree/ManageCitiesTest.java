/*
 * Exercises the city management screen with two saved cities, Paris as the default and Lyon, by
 * driving its list, radio buttons, long-press menu and add button. Each test starts from
 * twoCities, which accepts the licence, saves both cities through the add-city form and only then
 * opens the screen, so the list already holds both rows. The open helper drains the intents fired
 * earlier, so a later getNextStartedActivity call sees only what the test itself triggered. Rows
 * are read after forcing a layout, and the default is checked both on the radio buttons and in the
 * locations table.
 */
package com.ralmeto.android.weatherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.Location;
import com.ralmeto.android.weatherfree.database.QueryParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ManageCitiesTest {

    private ManageCitiesActivity activity;
    private ListView list;

    @Before
    public void twoCities() {
        TestSupport.startAndAgree();
        TestSupport.saveCity("Paris", "48.8534", "2.3488", true);
        TestSupport.saveCity("Lyon", "45.764", "4.8357", false);
        open();
    }

    private void open() {
        // setup() takes the activity through create, start and resume to visible before the list
        // view is looked up.
        activity = Robolectric.buildActivity(ManageCitiesActivity.class).setup().get();
        list = activity.findViewById(R.id.listViewCountry);
        // Posted main-thread work runs before the drain, so any intents it fires are dropped as
        // well.
        ShadowLooper.idleMainLooper();
        // Each getNextStartedActivity call removes one intent from the queue, and the loop ends
        // once none are left.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop the screens opened before this one
        }
    }

    /** Rows are ordered by city: 0 Lyon, 1 Paris. */
    private View row(int position) {
        // A ListView creates its child views only during layout, so it must be measured and laid
        // out at 480x800 before getChildAt can return a row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    private String counter() {
        return ((TextView) activity.findViewById(R.id.valueNumberOfCities)).getText().toString();
    }

    private boolean checked(int position) {
        return ((RadioButton) row(position).findViewById(R.id.radioButton)).isChecked();
    }

    private String defaultCity() {
        QueryParams query = new QueryParams("locations");
        query.setSelection("defaultLocation = 1");
        // findFirst gives null when no row has defaultLocation = 1, and the helper passes that
        // null on unchanged.
        Location location = new BasicCrudHelper(activity).findFirst(query, Location.class);
        return location == null ? null : location.getCity();
    }

    private AlertDialog longPress(int position) {
        View view = row(position);
        // Calls the listener directly, using the row position as its id too, and then returns the
        // dialog it showed. In the tests below, item 1 of that dialog edits and item 2 removes.
        list.getOnItemLongClickListener().onItemLongClick(list, view, position, position);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void listsTheCitiesWithTheDefaultMarked() {
        // The counter shows the number of saved cities over the limit of ten.
        assertEquals("(2/10)", counter());
        // Row 0 is Lyon even though Paris was saved first, so rows are ordered by city name. Only
        // Paris, in row 1, has its radio button checked.
        assertEquals("Lyon", ((TextView) row(0).findViewById(R.id.titre)).getText().toString());
        assertFalse(checked(0));
        assertTrue(checked(1));
    }

    @Test
    public void tapMakesTheCityDefault() {
        // A plain item click on Lyon moves the default in the database and unchecks Paris, so
        // exactly one row stays default.
        list.performItemClick(row(0), 0, 0);
        assertEquals("Lyon", defaultCity());
        assertTrue(checked(0));
        assertFalse(checked(1));
    }

    @Test
    public void radioMakesTheCityDefault() {
        // Clicking the radio button itself must have the same effect as tapping the row.
        row(0).findViewById(R.id.radioButton).performClick();
        assertEquals("Lyon", defaultCity());
        assertFalse(checked(1));
    }

    @Test
    public void modifyOpensTheFormInEditMode() {
        // The id_item text holds the row's database id, and it must reach the edit form unchanged
        // as the idLocation string extra.
        String id = ((TextView) row(0).findViewById(R.id.id_item)).getText().toString();
        shadowOf(longPress(0)).clickOnItem(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchSaveCityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("idLocation"));
    }

    @Test
    public void removeAfterConfirmation() {
        String id = ((TextView) row(0).findViewById(R.id.id_item)).getText().toString();
        BasicCrudHelper crud = new BasicCrudHelper(activity);
        // One dependent row per weather table is keyed by Lyon's id, so the test can show that
        // removing the city also deletes its weather data.
        String[] tables = { "weatherCurrentCondition", "weatherForecastCondition", "weatherForecastConditionHourly",
                "weatherForecastConditionHourlyPlus", "astronomy" };
        for (String table : tables) {
            ContentValues row = new ContentValues();
            row.put("idLocation", Integer.valueOf(id));
            crud.insert(new QueryParams(table, row));
        }
        // Item 2 only opens a confirmation dialog. Nothing is removed until its positive button is
        // pressed and the looper has run the posted work.
        shadowOf(longPress(0)).clickOnItem(2);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("(1/10)", counter());
        for (String table : tables) {
            assertEquals(table, 0, crud.count(table));
        }
        // The backup no longer holds the city: restoring it brings nothing back.
        ManageCitiesActivity.cityBackup.restoreCities(activity);
        // Only Paris remains after the restore, which shows the removed city was also taken out of
        // the backup.
        assertEquals(1, crud.count("locations"));
    }

    @Test
    public void addsUpToTenCities() {
        // Adds City3 to City9, so the total reaches nine. For i = 3 the coordinates are "43.5" and
        // "13.5", and for i = 9 they are "49.5" and "19.5".
        for (int i = 3; i <= 9; i++) {
            TestSupport.saveCity("City" + i, "4" + i + ".5", "1" + i + ".5", false);
        }
        // The screen is rebuilt so that the counter reads the new rows.
        open();
        assertEquals("(9/10)", counter());
        // At nine cities the add button still opens the form.
        activity.findViewById(R.id.buttonAddCity).performClick();
        assertEquals(SearchSaveCityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SearchSaveCityActivity form = TestSupport.saveCity("City10", "40.5", "10.5", false);
        // A save that passes its checks finishes the form.
        assertTrue(form.isFinishing());
        open();
        assertEquals("(10/10)", counter());
        // At ten cities the add button starts no screen and shows the limit message instead.
        activity.findViewById(R.id.buttonAddCity).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.msg_maximum_locations_reached),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
