/*
 * Checks that cities saved after the licence is accepted come back once the database and settings
 * are wiped and the licence is accepted again, with names, coordinates, default flag and country
 * code unchanged.
 */
package com.ralmeto.android.weatherfree;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityBackupTest {

    @Test
    public void savedCitiesComeBackAfterTheLicenceOnAFreshDatabase() {
        TestSupport.startAndAgree();
        TestSupport.saveCity("Tromsø", "69.6489", "18.95508", false);
        // The last argument ends up in defaultLocation, stored as 1 for true and 0 for false.
        TestSupport.saveCity("Reykjavík", "64.13548", "-21.89541", true);
        // Ordered by city so that both reads list the rows the same way, with Reykjavík before
        // Tromsø.
        String cities = "SELECT city, latitude, longitude, defaultLocation, countryCode FROM locations ORDER BY city";
        List<String> saved = TestSupport.rows(cities);

        // The app is installed again: database and settings are gone, the backup on external storage is not
        RuntimeEnvironment.getApplication().deleteDatabase("weatherFree");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        // The wiped database holds no cities until the licence is agreed to again.
        assertEquals(List.of(), TestSupport.rows(cities));
        TestSupport.agree();
        // Confirms the first read held what was saved, so the final comparison cannot pass on two
        // empty lists.
        assertEquals(List.of("Reykjavík|64.13548|-21.89541|1|IS", "Tromsø|69.6489|18.95508|0|NO"), saved);
        assertEquals(saved, TestSupport.rows(cities));
    }
}
