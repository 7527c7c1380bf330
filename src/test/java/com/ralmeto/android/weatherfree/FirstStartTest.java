/*
 * Checks the licence dialog shown when WeatherActivity first starts. Agreeing stores the agreement
 * date in the user table and starts city management with an empty list; cancelling finishes the
 * activity. Each button click is followed by idling the main looper, so work posted by the click
 * has run before the assertions read the started intent or the finishing state.
 */
package com.ralmeto.android.weatherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.ralmeto.android.weatherfree.database.BasicCrudHelper;
import com.ralmeto.android.weatherfree.database.QueryParams;
import com.ralmeto.android.weatherfree.database.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    private AlertDialog licenceDialog(WeatherActivity activity) {
        // Takes the most recent dialog and fails unless its title is the licence title, so a test
        // never clicks the buttons of some other dialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.licence_agreement_title), shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void agreeRecordsTheDateAndOpensCityManagement() {
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        licenceDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the click posted to the main looper before the started intent is read.
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManageCitiesActivity.class.getName(), next.getComponent().getClassName());
        // isListEmpty is true because no city has been saved yet in this test.
        assertTrue(next.getBooleanExtra("isListEmpty", false));
        // Reads only the licenceAgreementDate column of the first user row; a non-null date is
        // what the assertion takes as the agreement being recorded.
        QueryParams query = new QueryParams("user");
        query.setColumns(new String[] { "licenceAgreementDate" });
        assertNotNull(new BasicCrudHelper(activity).findFirst(query, User.class).getLicenceAgreementDate());

        // The next start does not ask again: it only shows the loading progress.
        ShadowAlertDialog.reset();
        // A second activity in the same test sees the stored date and so skips the licence dialog.
        Robolectric.buildActivity(WeatherActivity.class).setup();
        assertTrue(ShadowAlertDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void cancelClosesTheApp() {
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        licenceDialog(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Cancelling finishes the activity rather than leaving it open without an agreement.
        assertTrue(activity.isFinishing());
    }
}
