/*
 * Checks that typing 0123456789 as a city search and pressing search sets the button_naughty
 * preference to 1. With that preference set, the main screen shows a button that opens
 * DisplayAdsActivity with twelve banners. A long press on the button hides it and writes 0 back to
 * the preference. The preference is polled with waitFor rather than read once right after the
 * click.
 */
package com.ralmeto.android.weatherfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HiddenAdsPageTest {

    @Test
    public void theCodeShowsTheButtonThatOpensTwelveBannersAndALongPressHidesIt() {
        TestSupport.startAndAgree();
        SearchSaveCityActivity search = TestSupport.saveCity("Paris", "48.8534", "2.3488", true);
        ((EditText) search.findViewById(R.id.valueSearchCityRegion)).setText("0123456789");
        search.findViewById(R.id.buttonSearchCity).performClick();
        TestSupport.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(search).getInt("button_naughty", 0) == 1);

        // Built only after the preference reads 1, so the new screen sees the flag when it is
        // created.
        WeatherActivity main = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        View button = main.findViewById(R.id.buttonNaughty);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // The click is checked by the intent it started, which is then used to build the banner
        // screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DisplayAdsActivity.class.getName(), next.getComponent().getClassName());
        DisplayAdsActivity ads = Robolectric.buildActivity(DisplayAdsActivity.class, next).setup().get();
        // The banners are read as the children of the first banner's parent, which must hold
        // exactly twelve.
        ViewGroup banners = (ViewGroup) ads.findViewById(R.id.adView1).getParent();
        assertEquals(12, banners.getChildCount());
        for (int i = 0; i < 12; i++) {
            assertEquals("Ad", ((AdView) banners.getChildAt(i)).getText().toString());
        }

        button.performLongClick();
        assertEquals(View.GONE, button.getVisibility());
        // getInt defaults to 1 here, so reading 0 shows a value was written, not that the key is
        // missing.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(main).getInt("button_naughty", 1));
    }
}
