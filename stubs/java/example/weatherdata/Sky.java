/*
 * Stand-in for the weather data server the app talks to (http://weather-data.example/...):
 * sun and moon positions for its astronomy answers (type 66), from low-precision formulas.
 */
package example.weatherdata;

class Sky {

    static final double RAD = Math.PI / 180;

    static final String[] PHASES = {"New moon", "Waxing crescent", "First quarter", "Waxing gibbous",
            "Full moon", "Waning gibbous", "Third quarter", "Waning crescent"};

    /** Angle in degrees between two places on the globe. */
    static double angle(double lat1, double lon1, double lat2, double lon2) {
        double c = Math.sin(lat1 * RAD) * Math.sin(lat2 * RAD)
                + Math.cos(lat1 * RAD) * Math.cos(lat2 * RAD) * Math.cos((lon2 - lon1) * RAD);
        return Math.acos(Math.max(-1, Math.min(1, c))) / RAD;
    }

    /** Days since 2000-01-01 12:00 UTC. */
    static double days(long epochSecond) {
        return epochSecond / 86400.0 - 10957.5;
    }

    /** Sun: right ascension, declination, ecliptic longitude (degrees). */
    static double[] sun(double d) {
        double g = (357.529 + 0.98560028 * d) * RAD;
        double l = 280.459 + 0.98564736 * d + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g);
        return equatorial(l, 0, l);
    }

    /** Moon: right ascension, declination, ecliptic longitude (degrees), main periodic terms only. */
    static double[] moon(double d) {
        double t = d / 36525;
        double l = 218.32 + 481267.881 * t + 6.29 * sin(134.9 + 477198.85 * t) - 1.27 * sin(259.2 - 413335.38 * t)
                + 0.66 * sin(235.7 + 890534.23 * t) + 0.21 * sin(269.9 + 954397.70 * t)
                - 0.19 * sin(357.5 + 35999.05 * t) - 0.11 * sin(186.6 + 966404.05 * t);
        double b = 5.13 * sin(93.3 + 483202.03 * t) + 0.28 * sin(228.2 + 960400.87 * t)
                - 0.28 * sin(318.3 + 6003.18 * t) - 0.17 * sin(217.6 - 407332.20 * t);
        return equatorial(l, b, l);
    }

    private static double sin(double degrees) {
        return Math.sin(degrees * RAD);
    }

    private static double[] equatorial(double lon, double lat, double eclipticLon) {
        double e = 23.439 * RAD, l = lon * RAD, b = lat * RAD;
        double x = Math.cos(b) * Math.cos(l);
        double y = Math.cos(e) * Math.cos(b) * Math.sin(l) - Math.sin(e) * Math.sin(b);
        double z = Math.sin(e) * Math.cos(b) * Math.sin(l) + Math.cos(e) * Math.sin(b);
        return new double[]{Math.atan2(y, x) / RAD, Math.asin(z) / RAD, eclipticLon};
    }

    /** Altitude in degrees of the sun (moon false) or the moon seen from lat/lon at epochSecond. */
    static double altitude(boolean moon, long epochSecond, double lat, double lon) {
        double d = days(epochSecond);
        double[] body = moon ? moon(d) : sun(d);
        double hourAngle = (280.46061837 + 360.98564736629 * d + lon - body[0]) * RAD;
        double s = Math.sin(lat * RAD) * Math.sin(body[1] * RAD)
                + Math.cos(lat * RAD) * Math.cos(body[1] * RAD) * Math.cos(hourAngle);
        return Math.asin(s) / RAD;
    }

    /**
     * Rise and set (epoch seconds, -1 when none) of the sun or moon within the 24 hours from
     * start, found by stepping 10 minutes; [2] is 1 when the body stays up, -1 when it stays down.
     */
    static long[] riseSet(boolean moon, long start, double lat, double lon) {
        double horizon = moon ? 0.133 : -0.833;
        long[] r = {-1, -1, 0};
        boolean everUp = false, everDown = false;
        double before = altitude(moon, start, lat, lon) - horizon;
        for (long t = start; t < start + 86400; t += 600) {
            double after = altitude(moon, t + 600, lat, lon) - horizon;
            everUp |= before > 0;
            everDown |= before <= 0;
            long crossing = t + Math.round(600 * before / (before - after));
            if (before <= 0 && after > 0 && r[0] < 0) {
                r[0] = crossing;
            } else if (before > 0 && after <= 0 && r[1] < 0) {
                r[1] = crossing;
            }
            before = after;
        }
        r[2] = everUp && everDown ? 0 : (everUp ? 1 : -1);
        return r;
    }

    /** Name of the moon phase from the moon's elongation. */
    static String moonPhase(long epochSecond) {
        double d = days(epochSecond);
        double e = moon(d)[2] - sun(d)[2];
        e = ((e % 360) + 360) % 360;
        return PHASES[(int) Math.floor((e + 22.5) / 45) % 8];
    }
}
