package com.ralmeto.android.weatherfree.util;

import java.util.Date;

/**
 * Calculates the moon phase (age) for a given date using a simplified
 * astronomical algorithm based on the Julian day number and the
 * average synodic month.
 */
public class MoonPhase {

    /**
     * Calculates the moon's age in the current lunar cycle.
     *
     * @param date the date for which to compute the moon age
     * @return the moon age in days, ranging from 1 (new moon) to 29 (old moon)
     */
    public static int moonAge(Date date) {

        // Date's getters give years since 1900 and a zero-based month, read in the device zone.
        int year = date.getYear() + 1900, month = date.getMonth() + 1, day = date.getDate();
        double c, jd, b;

        double yy = ((year - Math.floor((12 - month) / 10)));
        double mm = month + 9;
        if (mm >= 12) {
            mm = mm - 12;
        }
        double k1 = Math.floor(365.25 * (yy + 4712));
        double k2 = Math.floor(30.6 * mm + 0.5);
        double k3 = Math.floor(Math.floor((yy / 100) + 49) * 0.75) - 38;

        jd = k1 + k2 + day + 59;

        if (jd > 2299160) {
            jd = jd - k3;
        }
        b = jd - 2451550.1;
        // After dividing by the mean synodic month, the fractional part c is the position in the
        // current cycle, from 0 up to 1.
        b = b / 29.530588853;

        c = (b - (Math.floor(b)));
        if (c < 0) {
            c = c + 1;
        }

        double phase = c * (Math.PI * 2);
        // Since phase * 29 / 2π equals c * 29, c = 0.5 gives floor(14.5) + 1 = 15. The result
        // always lies in 1..29.
        return (int) (Math.floor((phase * 29) / 2 / Math.PI) + 1);
    }
}
