/*
 * Checks the prayer settings screen, SetAlarmActivity, through its views under Robolectric: the
 * time format, adjustment, method and time zone spinners, and that all of them are kept when the
 * screen is opened again. Before each test Lucknow's coordinates are stored in
 * AppSharedPreferences for the screen to reckon with. Shown times are read as minutes since
 * midnight so that 12-hour and 24-hour text compare. Other tests follow a tone through the
 * write-settings permission round trip, and an alarm either to the clock app or to the app's own
 * alarm, which is fired and then removed from the alarm list. After each change the main looper is
 * idled so listeners and layout have run.
 */
package com.mivefen.tanzeemulmakatibjava.prayertime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.mivefen.tanzeemulmakatibb.presenter.AlarmsListActivity;
import com.mivefen.tanzeemulmakatibb.presenter.HandleSetAlarm;
import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The prayer settings screen: its settings, and the alarms it sets and removes. */
@RunWith(RobolectricTestRunner.class)
public class PrayerSettingsTest {
    /**
     * JUnit makes a new test instance per test, so these fields are built afresh each time.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests write settings through this object as well as through the screen.
     */
    private final AppSharedPreferences preferences = new AppSharedPreferences(app);

    /**
     * Runs before each test, so every screen opens with this place stored; coordinates are stored
     * as strings.
     */
    @Before
    public void lucknowWasTheLastPlace() {
        // The prayer screen keeps the last place it used; the settings screen reckons for it.
        preferences.setmLat("26.8467");
        preferences.setmLng("80.9462");
    }

    /** Runs what is due, layout included. */
    private static void idle() {
        // idleFor moves the main looper's clock forward 100 ms, so messages posted with a short
        // delay run as well as those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static SetAlarmActivity open() {
        // setup takes the screen through create, start, resume and visible; the idle then lets its
        // spinners' first callbacks and layout run.
        SetAlarmActivity screen = Robolectric.buildActivity(SetAlarmActivity.class).setup().get();
        idle();
        return screen;
    }

    /** The time of a "Fajr : 05:12 am" line. */
    private static String time(Activity screen, int id) {
        // Takes the text after " : "; a line without that separator throws
        // ArrayIndexOutOfBoundsException.
        return ((TextView) screen.findViewById(id)).getText().toString().split(" : ")[1];
    }

    /** Minutes since midnight of "hh:mm am" or "HH:mm". */
    private static int minutes(String time) {
        // Hour and minute must be two digits at fixed places. "07:03 pm" gives 7 % 12 = 7, plus 12
        // = 19, so 19 × 60 + 3 = 1143; "12:12 am" gives 12 % 12 = 0, so 12; "19:03" gives 19 % 24
        // = 19.
        int hour = Integer.parseInt(time.substring(0, 2)) % (time.endsWith("m") ? 12 : 24);
        return (time.endsWith("pm") ? hour + 12 : hour) * 60 + Integer.parseInt(time.substring(3, 5));
    }

    private static void select(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        // The selection's listener runs only once the looper is idled.
        idle();
    }

    @Test
    public void settingsChangeTheTimesAndAreKept() {
        SetAlarmActivity screen = open();
        String fajr = time(screen, R.id.fajr_alarm);
        // The screen starts in 12-hour form.
        assertTrue(fajr, fajr.matches("\\d\\d:\\d\\d am"));

        ((Switch) screen.findViewById(R.id.timeformat)).setChecked(true);
        idle();
        // The 24-hour switch changes only the text; the minute count stays the same.
        assertEquals(minutes(fajr), minutes(time(screen, R.id.fajr_alarm)));
        assertTrue(time(screen, R.id.fajr_alarm).matches("\\d\\d:\\d\\d"));

        select(screen, R.id.fajrmannualadj, 5);  // "5" minutes
        assertEquals(minutes(fajr) + 5, minutes(time(screen, R.id.fajr_alarm)));

        // Isha is read before the method changes so the change can be seen to move it.
        int ishaJafari = minutes(time(screen, R.id.isha_alarm));
        select(screen, R.id.spinner_calc, 4);  // Umm al-Qura: Isha 90 minutes after Maghrib
        // (each with the server's adjustment, if the prayer screen fetched one before)
        assertEquals(minutes(time(screen, R.id.magrib_alarm)) - PrayerActivity.MAGHRIB + 90 + PrayerActivity.ISHA,
                minutes(time(screen, R.id.isha_alarm)));
        assertTrue(ishaJafari != minutes(time(screen, R.id.isha_alarm)));

        Spinner zones = screen.findViewById(R.id.timezone);
        // The default zone is position 73, the zone 330 minutes ahead of UTC that the Maghrib
        // check below relies on.
        assertEquals(73, zones.getSelectedItemPosition());
        int utc = 0;
        while (!zones.getItemAtPosition(utc).toString().startsWith("(UTC+00:00)")) utc++;
        int maghribIst = minutes(time(screen, R.id.magrib_alarm));
        select(screen, R.id.timezone, utc);
        // Moving from that zone to UTC shifts Maghrib back by 330 minutes, 5 h 30 min.
        assertEquals(maghribIst - 330, minutes(time(screen, R.id.magrib_alarm)));
        String shown = ((TextView) screen.findViewById(R.id.fajr_alarm)).getText().toString();

        // A new screen must restore every choice and show the same Fajr line as before.
        SetAlarmActivity again = open();
        assertTrue(((Switch) again.findViewById(R.id.timeformat)).isChecked());
        assertEquals(5, ((Spinner) again.findViewById(R.id.fajrmannualadj)).getSelectedItemPosition());
        assertEquals(4, ((Spinner) again.findViewById(R.id.spinner_calc)).getSelectedItemPosition());
        assertEquals(utc, ((Spinner) again.findViewById(R.id.timezone)).getSelectedItemPosition());
        assertEquals(shown, ((TextView) again.findViewById(R.id.fajr_alarm)).getText().toString());
    }

    @Test
    public void aToneChosenBeforeWritingIsAllowedIsSetOnReturnAndAlarmsLeaveIt() {
        List<DataSource> played = new ArrayList<>();
        // Records each data source played; each reports 1400 ms long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1400, 0);
        });
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // With writing settings ignored, picking a tone cannot set it yet and must send the user
        // to the write-settings screen.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        SetAlarmActivity screen = open();
        select(screen, R.id.spinner_tone, 2);  // Azan 2
        Intent write = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, write.getAction());

        // Allowing the operation before the result returns lets the screen set and play the chosen
        // tone then.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(screen).receiveResult(write, Activity.RESULT_OK, null);
        // The last sound played must be the raw azan2 resource, addressed by its android.resource
        // URI.
        assertEquals(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.azan2)), played.get(played.size() - 1));

        // Setting an alarm afterwards plays no tone.
        int before = played.size();
        screen.findViewById(R.id.btn_asr_add).performClick();
        // The clock app's result is returned as RESULT_OK to finish the round trip; no new sound
        // may follow.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals(before, played.size());
    }

    @Test
    public void alarmsGoToTheClockAppOrTheInAppAlarm() {
        SetAlarmActivity screen = open();
        String asr = time(screen, R.id.asr_alarm);

        // "Default App": the phone's clock app gets the alarm.
        screen.findViewById(R.id.btn_asr_add).performClick();
        // The default path sends an implicit intent with no component, so whichever clock app
        // answers it gets the alarm.
        Intent clock = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, clock.getAction());
        assertNull(clock.getComponent());
        assertEquals("Asr", clock.getStringExtra(AlarmClock.EXTRA_MESSAGE));
        // Only the hour extra is checked, as whole hours of the Asr minutes.
        assertEquals(minutes(asr) / 60, clock.getIntExtra(AlarmClock.EXTRA_HOUR, -1));

        // "In-App": the app's own alarm plays the azan at that time.
        preferences.setAlarmapp(false);
        screen.findViewById(R.id.btn_asr_add).performClick();
        Intent inApp = shadowOf(screen).getNextStartedActivity();
        assertEquals(HandleSetAlarm.class.getName(), inApp.getComponent().getClassName());
        ActivityController<HandleSetAlarm> handler = Robolectric.buildActivity(HandleSetAlarm.class, inApp).setup();
        // HandleSetAlarm sets the alarm and finishes at once with RESULT_OK.
        assertTrue(handler.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(handler.get()).getResultCode());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        // The trigger time is read in the local zone and must match Asr's shown minutes, repeating
        // once a day.
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(minutes(asr), at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        MediaPlayer[] azan = new MediaPlayer[1];
        // Robolectric's player plays no sound; it is told how long each one lasts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1400, 0));
        // The create listener keeps the player the alarm makes, so its state can be read after the
        // alarm fires.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> azan[0] = player);
        alarms.fireAlarm(alarm);
        // Idling lets the player prepare and start.
        idle();
        assertTrue(azan[0].isPlaying());

        // Remove: the list of in-app alarms, where a tap removes one.
        screen.findViewById(R.id.btn_asr_remove).performClick();
        Intent list = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlarmsListActivity.class.getName(), list.getComponent().getClassName());
        AlarmsListActivity alarmsList = Robolectric.buildActivity(AlarmsListActivity.class, list).setup().get();
        ListView shown = alarmsList.findViewById(R.id.alarms_list);
        assertEquals(1, shown.getAdapter().getCount());
        assertTrue(shown.getAdapter().getItem(0).toString().startsWith("Asr"));
        // A tap on the first row removes that alarm, leaving the list empty and nothing scheduled.
        shown.performItemClick(null, 0, 0);
        assertEquals(0, shown.getAdapter().getCount());
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
