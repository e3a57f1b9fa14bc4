/*
 * Computes sunrise and sunset in epoch milliseconds for a time and position, from the solar
 * anomaly, the transit and the hour angle. It stores the results and a day/night flag in instance
 * fields rather than returning them.
 */
package unnamed;

// Helper class to calculate sun events
public final class SunCalculator {
    public int polarState; // 0 = day, 1 = night
    public long sunrise = 0;
    public long sunset = 0;

    public static SunCalculator sharedInstance;

    public final void computeSunTimes(long timeMs, double lat, double lon) {
        // Days since a fixed reference instant; 86400000 is milliseconds per day, and the same
        // reference is added back to the results.
        float daysSinceRefUtc = (timeMs - 946728000000L) / 86400000f;
        float solarAnomaly = 6.24006f + (0.01720197f * daysSinceRefUtc);
        double trueAnomaly = Math.sin(solarAnomaly) * 0.03341960161924362 + solarAnomaly;
        trueAnomaly = Math.sin(2.0f * solarAnomaly) * 3.4906598739326E-4 + trueAnomaly;
        double eclipticLongitude = Math.sin(3.0f * solarAnomaly) * 5.236000106378924E-6 + trueAnomaly + 1.796593063 + Math.PI;
        double lonFraction = -lon / 360.0;
        // Rounds to the nearest whole-day transit for the longitude; for lon 90, lonFraction is
        // -0.25.
        double solarTransitEstimate = Math.round(daysSinceRefUtc - 0.0009f - lonFraction) + 0.0009f + lonFraction;
        double solarTransit = solarTransitEstimate
                + 0.0053 * Math.sin(solarAnomaly)
                - 0.0069 * Math.sin(2.0 * eclipticLongitude);
        double obliquity = 0.4092797040939331;
        double declination = Math.asin(Math.sin(obliquity) * Math.sin(eclipticLongitude));
        double altitude = -0.10471975803375244;
        double latitude = lat * 0.01745329238474369;
        // Holds the cosine of the hour angle at the target altitude; outside -1 to 1, the sun
        // never crosses that altitude that day.
        double hourAngle = (Math.sin(altitude) - (Math.sin(latitude) * Math.sin(declination)))
                / (Math.cos(latitude) * Math.cos(declination));
        // At 1 or above, the sun stays below that altitude, so the state is night and both times
        // are -1.
        if (hourAngle >= 1.0) {
            this.polarState = 1;
            this.sunset = -1;
            this.sunrise = -1;
            return;
        }
        if (hourAngle <= -1.0) {
            this.polarState = 0;
            this.sunset = -1;
            this.sunrise = -1;
            return;
        }
        float hourAngleMinutes = (float) (Math.acos(hourAngle) / (2 * Math.PI));
        this.sunrise = Math.round((solarTransit - hourAngleMinutes) * 8.64E7d) + 946728000000L;
        this.sunset = Math.round((solarTransit + hourAngleMinutes) * 8.64E7d) + 946728000000L;
        // Night is reported unless timeMs lies strictly between sunrise and sunset.
        if (this.sunset <= timeMs || this.sunrise >= timeMs) {
            this.polarState = 1;
        } else {
            this.polarState = 0;
        }
    }
}
