/*
 * Inflates the city row layout by its number in LayoutResources and checks that the ids in
 * IdResources find the radio button and three text views. It also checks that
 * StringResources.app_name resolves to the app's name.
 */
package com.ralmeto.android.weatherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceLinkTest {

    @Test
    public void cityRowInflatesWithThePinnedNumbers() {
        LinearLayout row = (LinearLayout) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(LayoutResources.location_list, null);
        // The radio button must be the row's first child.
        RadioButton radio = (RadioButton) row.getChildAt(0);
        assertEquals(IdResources.radioButton, radio.getId());
        // A focusable child in a list row keeps the row itself from receiving item clicks, so the
        // radio button must not take focus.
        assertFalse(radio.isFocusable());
        assertTrue(row.findViewById(IdResources.id_item) instanceof TextView);
        assertTrue(row.findViewById(IdResources.titre) instanceof TextView);
        assertTrue(row.findViewById(IdResources.description) instanceof TextView);
        assertEquals("Weather Free", RuntimeEnvironment.getApplication().getString(StringResources.app_name));
    }
}
