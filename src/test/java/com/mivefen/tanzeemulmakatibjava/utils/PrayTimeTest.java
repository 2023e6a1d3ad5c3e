package com.mivefen.tanzeemulmakatibjava.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * PrayTime against an independent reckoning: the expected times (local, to the second) were worked
 * out with PyEphem's sun for the same angles, Asr shadow and high-latitude rule.
 */
public class PrayTimeTest {
    private static List<String> times(int method, int asr, int highLats, int format, double lat, double lng,
                                      double zone, int year, int month, int day, int... tune) {
        PrayTime prayTime = new PrayTime();
        prayTime.setTimeFormat(format);
        prayTime.setCalcMethod(method);
        prayTime.setAsrJuristic(asr);
        prayTime.setAdjustHighLats(highLats);
        if (tune.length > 0) prayTime.tune(tune);
        return prayTime.getPrayerTimes(new GregorianCalendar(year, month - 1, day), lat, lng, zone);
    }

    /** Each "HH:mm" within a minute of the reckoned "HH:mm:ss". */
    private static void assertNear(List<String> shown, String... expected) {
        assertEquals(expected.length, shown.size());
        for (int i = 0; i < expected.length; i++) {
            String[] e = expected[i].split(":");
            int want = Integer.parseInt(e[0]) * 3600 + Integer.parseInt(e[1]) * 60 + Integer.parseInt(e[2]);
            int got = Integer.parseInt(shown.get(i).substring(0, 2)) * 3600 + Integer.parseInt(shown.get(i).substring(3, 5)) * 60;
            assertTrue(shown + " vs " + Arrays.toString(expected), Math.abs(got - want) <= 60);
        }
    }

    @Test
    public void twoPlacesAndDatesMatchAnIndependentReckoning() {
        // Lucknow at midsummer, Shia Ithna Ashari (Fajr 16, Maghrib 4, Isha 14 degrees).
        assertNear(times(0, 0, 3, 0, 26.8467, 80.9462, 5.5, 2024, 6, 21),
                "03:52:51", "05:13:09", "12:08:05", "15:35:07", "19:03:01", "19:19:05", "20:12:07");
        // London in winter, Muslim World League (18 and 17 degrees, Maghrib at sunset), west of Greenwich.
        assertNear(times(3, 0, 3, 0, 51.5074, -0.1278, 0, 2025, 1, 15),
                "05:59:00", "07:59:15", "12:09:59", "14:01:42", "16:21:09", "16:21:09", "18:14:52");
    }

    @Test
    public void methodIdsFollowTheSettingsSpinner() {
        PrayTime ids = new PrayTime();
        assertEquals(Arrays.asList("Fajr", "Sunrise", "Dhuhr", "Asr", "Sunset", "Maghrib", "Isha"), ids.getTimeNames());
        // 4 Umm al-Qura: Isha 90 minutes after Maghrib.
        assertNear(times(4, 0, 3, 0, 21.4225, 39.8262, 3, 2025, 9, 1),
                "04:46:10", "06:04:09", "12:20:40", "15:45:24", "18:36:52", "18:36:52", "20:06:52");
        // 5 Egypt: 19.5 and 17.5 degrees.
        assertNear(times(5, 0, 3, 0, 30.0444, 31.2357, 2, 2025, 11, 5),
                "04:43:37", "06:12:08", "11:38:39", "14:42:36", "17:04:49", "17:04:49", "18:23:59");
        // 6 Tehran: Fajr 17.7, Maghrib 4.5, Isha 14 degrees, a half-hour zone.
        assertNear(times(6, 0, 3, 0, 35.6892, 51.389, 3.5, 2025, 4, 1),
                "04:25:44", "05:50:59", "12:08:15", "15:42:10", "18:26:06", "18:44:20", "19:32:23");
        // 2 ISNA: 15 degrees each, west of Greenwich with a negative zone.
        assertNear(times(2, 0, 3, 0, 41.8781, -87.6298, -5, 2025, 7, 4),
                "03:39:00", "05:21:03", "12:55:03", "16:57:08", "20:28:48", "20:28:48", "22:10:35");
    }

    @Test
    public void asrShadowFactor() {
        // Karachi method in Mumbai: Shafii (one shadow length) and the doubled shadow.
        assertEquals("16:12", times(1, 0, 3, 0, 19.076, 72.8777, 5.5, 2025, 3, 10).get(3));
        assertEquals("17:07", times(1, 1, 3, 0, 19.076, 72.8777, 5.5, 2025, 3, 10).get(3));
    }

    @Test
    public void highLatitudesKeepFajrAndIshaWithinTheNight() {
        // Stockholm at midsummer: the sun never gets 14 or 16 degrees down, so Fajr and Isha are
        // 16/60 and 14/60 of the night from sunrise and sunset; Maghrib (4 degrees) is reached.
        assertNear(times(0, 0, 3, 0, 59.3293, 18.0686, 2, 2025, 6, 21),
                "02:04:47", "03:30:55", "12:49:34", "17:29:47", "22:08:11", "22:29:43", "23:23:33");
        List<String> unadjusted = times(0, 0, 0, 0, 59.3293, 18.0686, 2, 2025, 6, 21);
        assertEquals("-----", unadjusted.get(0));
        assertEquals("-----", unadjusted.get(6));
    }

    @Test
    public void twelveHourFormatAndTuning() {
        // Lucknow as above; Fajr 5 minutes later, Maghrib 1 earlier, Isha 4 hours later, past midnight.
        assertEquals(Arrays.asList("03:58 am", "05:13 am", "12:08 pm", "03:35 pm", "07:03 pm", "07:18 pm", "12:12 am"),
                times(0, 0, 3, 1, 26.8467, 80.9462, 5.5, 2024, 6, 21, 5, 0, 0, 0, 0, -1, 240));
    }
}
