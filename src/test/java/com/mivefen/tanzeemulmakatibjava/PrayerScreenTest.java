/*
 * Checks the prayer screen against times worked out here with the app's own PrayTime class. A
 * fixed device location is set before each test, and the stub server supplies the replies. The
 * single test takes one screen through its states in order: the first load with the server's
 * adjustments, the next-prayer label, and a place search whose latitude is then kept in
 * AppSharedPreferences. It then reloads twice, after the Khomeini-midnight and 24-hour settings
 * are written. Each reload builds a new PrayerActivity so that it reads the setting written just
 * before it.
 */
package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.mivefen.tanzeemulmakatibjava.prayertime.PrayerActivity;
import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;
import com.mivefen.tanzeemulmakatibjava.utils.PrayTime;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The prayer screen: today's times for the device's place or a searched one, and the next prayer. */
@RunWith(RobolectricTestRunner.class)
public class PrayerScreenTest {
    @Rule
    public final TestNetwork.Stub stub = new TestNetwork.Stub();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Grants the location and alarm permissions and leaves an enabled GPS provider whose last
     * known fix is this latitude and longitude, so the screen opens on that place without
     * prompting.
     */
    @Before
    public void deviceInLucknow() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, "com.android.alarm.permission.SET_ALARM");
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location lucknow = new Location(LocationManager.GPS_PROVIDER);
        lucknow.setLatitude(26.8467);
        lucknow.setLongitude(80.9462);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, lucknow);
    }

    /** Today's times at the place, unadjusted, as the default settings reckon them (12-hour, method 0). */
    private static List<String> reckoned(double lat, double lng) {
        PrayTime prayTime = new PrayTime();
        prayTime.setTimeFormat(prayTime.Time12);
        // 5.5 is the zone offset in hours handed to getPrayerTimes; the place-search check below
        // calls this with the same offset.
        return prayTime.getPrayerTimes(Calendar.getInstance(), lat, lng, 5.5);
    }

    /**
     * Adds minutes to a 12-hour "hh:mm am" time, wrapping past midnight, and maps hour 0 to 12
     * through (h + 11) % 12 + 1; for example "12:10 pm" is 730 minutes, plus 720 is 1450, mod 1440
     * gives 10, printed "12:10 am".
     */
    private static String later(String time, int minutes) {
        int at = (minutes(time) + minutes) % (24 * 60);
        return String.format("%02d:%02d %s", (at / 60 + 11) % 12 + 1, at % 60, at < 720 ? "am" : "pm");
    }

    /**
     * Needs a two-digit hour and minutes at positions 3 and 4; the % 12 turns 12 am into hour 0
     * and lets 12 pm become 12 after the pm shift.
     */
    private static int minutes(String time) {
        int hour = Integer.parseInt(time.substring(0, 2)) % 12;
        return (time.endsWith("pm") ? hour + 12 : hour) * 60 + Integer.parseInt(time.substring(3, 5));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysTimesWithTheServersAdjustmentsAndTheNextPrayer() {
        PrayerActivity screen = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        // The labels end in "am" or "pm" only once times are filled in, so waiting for an "m"
        // waits for the load and the server's reply.
        TestNetwork.await(() -> text(screen, R.id.namaz1).contains("m"));

        // The stub server adds 2 minutes to Dhuhr and 4 to Maghrib.
        List<String> times = reckoned(26.8467, 80.9462);
        // The reckoned list and the view ids are in different orders: index 2 is Dhuhr in namaz2
        // and index 5 is Maghrib in namaz4, the two that the server shifts.
        assertEquals(times.get(0), text(screen, R.id.namaz1));
        assertEquals(times.get(1), text(screen, R.id.namaz6));
        assertEquals(later(times.get(2), 2), text(screen, R.id.namaz2));
        assertEquals(times.get(3), text(screen, R.id.namaz3));
        assertEquals(times.get(4), text(screen, R.id.namaz7));
        assertEquals(later(times.get(5), 4), text(screen, R.id.namaz4));
        assertEquals(times.get(6), text(screen, R.id.namaz5));
        // Midnight (Khoei School): twelve hours after Dhuhr.
        assertEquals(later(text(screen, R.id.namaz2), 12 * 60), text(screen, R.id.namaz8));

        // The next prayer is the first one still to come today, else tomorrow's Fajr.
        Calendar now = Calendar.getInstance();
        int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int[] prayers = {R.id.namaz1, R.id.namaz2, R.id.namaz3, R.id.namaz4, R.id.namaz5};
        String next = text(screen, R.id.namaz1);
        boolean atAPrayer = false;
        // Walking from the last prayer back to Fajr, each time later than now overwrites next, so
        // the earliest one still to come wins; if none is later, next stays as Fajr from namaz1.
        // For example, at 13:00 with Dhuhr at 12:20 pm and Asr at 3:40 pm, Isha, Maghrib and Asr
        // each overwrite it and Asr remains.
        for (int i = prayers.length - 1; i >= 0; i--) {
            if (minutes(text(screen, prayers[i])) > nowMinutes) next = text(screen, prayers[i]);
            atAPrayer |= minutes(text(screen, prayers[i])) == nowMinutes;
        }
        // At a prayer's very minute no label is chosen.
        if (!atAPrayer) assertEquals(next, text(screen, R.id.prayerTime1));

        // The place search: the times of the place entered, in the kept time zone.
        screen.findViewById(R.id.address).performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        AutocompleteActivity place = Robolectric.buildActivity(AutocompleteActivity.class, search).setup().get();
        // The picker's content holds a LinearLayout whose first three children are the name,
        // latitude and longitude fields and whose fourth child completes the pick.
        LinearLayout fields = (LinearLayout) ((android.view.ViewGroup) place.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText("Tehran");
        ((EditText) fields.getChildAt(1)).setText("35.6892");
        ((EditText) fields.getChildAt(2)).setText("51.389");
        fields.getChildAt(3).performClick();
        // Passes the picker's result code and data back to the prayer screen as though it had
        // returned.
        shadowOf(screen).receiveResult(search, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        assertEquals("Tehran", text(screen, R.id.address));
        assertEquals(reckoned(35.6892, 51.389).get(0), text(screen, R.id.namaz1));
        assertEquals(35.6892, new AppSharedPreferences(app).getLat(), 1e-9);

        // Midnight of the Khomeini School: 40 minutes earlier.
        new AppSharedPreferences(app).setCalmid(true);
        PrayerActivity khomeini = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        TestNetwork.await(() -> text(khomeini, R.id.namaz8).contains("m"));
        // This label is compared with its space removed: twelve hours after Dhuhr less 40 minutes,
        // so "12:20 pm" gives "11:40pm".
        assertEquals(later(text(khomeini, R.id.namaz2), 12 * 60 - 40).replace(" ", ""), text(khomeini, R.id.namaz8));

        // The same in 24-hour format: a Dhuhr at 12:xx gives 23:xx less 40 minutes.
        new AppSharedPreferences(app).setTimeFormat(0);
        PrayerActivity hours = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        // In 24-hour format there is no am or pm, so the wait is for any text.
        TestNetwork.await(() -> !text(hours, R.id.namaz8).isEmpty());
        String dhuhr = text(hours, R.id.namaz2);
        // For example, Dhuhr "12:20" is 740 minutes; adding 720 and taking away 40 gives 1420,
        // printed "23:40".
        int at = (Integer.parseInt(dhuhr.substring(0, 2)) * 60 + Integer.parseInt(dhuhr.substring(3, 5)) + 12 * 60 - 40) % (24 * 60);
        assertEquals(String.format("%02d:%02d", at / 60, at % 60), text(hours, R.id.namaz8));
    }
}
