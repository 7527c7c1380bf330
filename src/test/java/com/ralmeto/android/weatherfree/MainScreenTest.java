package com.ralmeto.android.weatherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void savedCity() {
        TestSupport.startAndAgree();
        TestSupport.saveCity("Paris", "48.8534", "2.3488", true);
    }

    private static String text(WeatherActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void drawsTheStandInWeatherOfTheDefaultCity() {
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        LinearLayout tiles = activity.findViewById(R.id.LinearLayoutForecast);
        TestSupport.waitFor(() -> tiles.getChildAt(0).getVisibility() == View.VISIBLE);

        assertEquals("Paris", text(activity, R.id.valueCity));
        assertTrue(text(activity, R.id.valueCurrentTemp).matches("-?\\d+"));
        assertEquals("°C", text(activity, R.id.valueUnitTemp));
        assertFalse(text(activity, R.id.valueDescription).isEmpty());
        assertTrue(text(activity, R.id.valueWindSpeed).startsWith(activity.getString(R.string.label_wind)));
        assertTrue(text(activity, R.id.valueSunrise).matches("\\d+:\\d\\d"));
        assertNotNull(((ImageView) activity.findViewById(R.id.moonPhase)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.weatherImage)).getDrawable());
        int shown = 0;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (tiles.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown++;
            }
        }
        assertEquals(15, tiles.getChildCount());
        assertTrue("days shown: " + shown, shown >= 10);
        assertTrue(((TextView) ((LinearLayout) tiles.getChildAt(0)).getChildAt(1)).getText().toString().matches("-?\\d+° / -?\\d+°"));
    }
}
