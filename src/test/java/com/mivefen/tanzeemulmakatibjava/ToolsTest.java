/*
 * Drives each tool screen reachable from the home screen's bottom bar under Robolectric, by
 * clicking views and reading what they show. Every test but one enters its screen through
 * fromHome, which clicks a bar button, checks which activity the home screen started and builds
 * that activity from the same intent, so the bar's wiring is tested too. Small helpers find a
 * fragment page's view, read a TextView, answer the latest date picker, find a calendar cell for a
 * day and recover a rotation angle from a view's animation. After clicks whose effects are posted,
 * the main looper is idled so the screen's work has run before anything is read. The
 * TestNetwork.Stub rule is in force for every test.
 */
package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.mivefen.tanzeemulmakatibjava.fragments.TasbeehUnlimited;
import com.mivefen.tanzeemulmakatibjava.fragments.TasbeehZehra;
import com.mivefen.tanzeemulmakatibjava.qibla.QiblaActivity;
import com.mivefen.tanzeemulmakatibjava.taqeebaat.TaqeebaatMain;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The bottom bar's tools, each through its own screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * As a JUnit rule it is applied around each test; the calendar test later waits through
     * TestNetwork.await for data its screen loads.
     */
    @Rule
    public final TestNetwork.Stub stub = new TestNetwork.Stub();

    /** Opens a tool from the home screen's bottom bar. */
    private static <T extends Activity> ActivityController<T> fromHome(int bottomId, Class<T> screen) {
        // setupActivity takes the home screen through create, start, resume and visible, so its
        // bottom bar is laid out and can be clicked.
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // Robolectric does not start the next activity; the click only records the intent, which
        // the shadow hands back on the next line.
        home.findViewById(bottomId).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The intent's component class name must match the expected screen, so a button wired to
        // the wrong activity fails here.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from that exact intent so any extras the home screen added reach it;
        // the controller is returned so a caller can drive later lifecycle steps.
        return Robolectric.buildActivity(screen, next).setup();
    }

    /**
     * Searches only the support fragment manager's top-level fragments and returns the first one
     * of the given type, or rather its root view; nested child fragments are not looked at.
     */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        // Failing with the page's name here beats returning null and hitting a
        // NullPointerException later.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Works on whichever dialog was shown last, so it must run straight after the click that opens
     * a DatePickerDialog; month is zero-based, so pick(2025, 5, 24) means 24 June 2025.
     */
    private static void pick(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The OK button's listener may post its work; idling runs it before the caller reads the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View page, int id) {
        // The cast needs id to name a TextView or a subclass such as EditText.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    // Dates checked against the Umm al-Qura calendar: 1 Ramadan 1445 = 11 March 2024,
    // 10 Dhu al-Hijjah 1445 = 16 June 2024, 1 Muharram 1447 = 26 June 2025.
    @Test
    public void dateConverterOpensFromTheCalendarAndConvertsBothWays() {
        // The converter is not on the bottom bar; it is reached through the calendar screen's own
        // button.
        CalenderActivity calendar = fromHome(R.id.calender_bottom, CalenderActivity.class).get();
        calendar.findViewById(R.id.dateconverter).performClick();
        // Built from the intent the calendar started, as fromHome does for bar screens.
        DateConverter activity = Robolectric.buildActivity(DateConverter.class,
                shadowOf(calendar).getNextStartedActivity()).setup().get();
        View hijri = page(activity, HijriDate.class);
        ((EditText) hijri.findViewById(R.id.txtyear)).setText("1445");
        ((EditText) hijri.findViewById(R.id.txtmonth)).setText("9");
        ((EditText) hijri.findViewById(R.id.txtday)).setText("1");
        // Month 9 with day 1 is the first date of the header comment; the result is shown as
        // year-month-day.
        hijri.findViewById(R.id.convert).performClick();
        assertEquals("2024-03-11", text(hijri, R.id.gregoriandate));
        ((EditText) hijri.findViewById(R.id.txtmonth)).setText("13");
        hijri.findViewById(R.id.convert).performClick();
        // ShadowToast reads the text of the most recent toast, so this only holds if no later
        // toast was shown.
        assertEquals("Failed, Try Again", ShadowToast.getTextOfLatestToast());

        // Tapping the Hijri date field opens a date picker rather than converting the typed
        // fields.
        hijri.findViewById(R.id.hijridate).performClick();
        // Month 11 zero-based is the twelfth month, Dhu al-Hijjah, so this is the second date of
        // the header comment.
        pick(1445, 11, 10);
        assertEquals("2024-06-16", text(hijri, R.id.gregoriandate));

        // Two days before the Hijri new year: the week-based year would already say 1447.
        View english = page(activity, EnglishDate.class);
        // The English page converts the other way, again through a picker opened by a tap.
        english.findViewById(R.id.gregoriandate).performClick();
        // Month 5 zero-based is June: 24 June 2025 is two days before 26 June, 1 Muharram 1447, so
        // it is the 28th of the last month of 1446.
        pick(2025, 5, 24);
        String hijriDate = text(english, R.id.hijridate);
        // Only day and year are pinned; the month name between them may be any text.
        assertTrue(hijriDate, hijriDate.matches("28-.+-1446"));
    }

    @Test
    public void qazaCountersGoUpAndDownNotBelowZeroAndAreKept() {
        // The controller is kept, not only the activity, so the test can end the screen's
        // lifecycle itself.
        ActivityController<QuazaNamazActivity> controller = fromHome(R.id.qaza_bottom, QuazaNamazActivity.class);
        QuazaNamazActivity activity = controller.get();
        // Net effect of the clicks that follow: q1 gets +1 +1 −1 = 1, q8 gets +1 = 1, and q5
        // starts at 0 so its −1 must leave it at 0.
        activity.findViewById(R.id.plus1).performClick();
        activity.findViewById(R.id.plus1).performClick();
        activity.findViewById(R.id.minu1).performClick();
        activity.findViewById(R.id.plus8).performClick();
        activity.findViewById(R.id.minus5).performClick();
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.q1));
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.q8));
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.q5));
        // Ending the lifecycle lets the screen save its counters before a new instance reads them.
        controller.pause().stop().destroy();

        // A fresh instance built directly, not through home; it must show the saved counts, and
        // q2, never touched, still 0.
        QuazaNamazActivity again = Robolectric.setupActivity(QuazaNamazActivity.class);
        assertEquals("1", text(again.getWindow().getDecorView(), R.id.q1));
        assertEquals("1", text(again.getWindow().getDecorView(), R.id.q8));
        assertEquals("0", text(again.getWindow().getDecorView(), R.id.q2));
    }

    @Test
    public void eachTaqeebaatEntryOpensItsPage() {
        TaqeebaatMain activity = fromHome(R.id.taqeebat_bottom, TaqeebaatMain.class).get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The two arrays are parallel: clicking entries[i] must land on destination pages[i], so
        // both need the same length and order; the ids are used as they stand.
        int[] entries = {R.id.taqeebaat1, R.id.taqeebaat2, R.id.taqeebaat3, R.id.taqeebaat4,
                R.id.taqeebaat5, R.id.taqeebaat6, R.id.taqeebaat7};
        int[] pages = {R.id.taqeebaat1Fragment, R.id.taqeebaat2Fragment, R.id.taqeebaat3Fragment3,
                R.id.taqeebaat4Fragment, R.id.taqeebaat5Fragment, R.id.taqeebaat6Fragment, R.id.taqeebaat7Fragment};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            // Navigation commits its fragment transaction through the main looper; idling makes
            // the current destination and its views up to date.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], nav.getCurrentDestination().getId());
            assertPageShown(activity);
            // Going back before the next entry means each click starts from the main list, which
            // the next assert checks.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.taqeebaatMainFragment, nav.getCurrentDestination().getId());
        }
    }

    /**
     * Checks the page just opened: its image1 view is on screen and its Glide request names the
     * first picture.
     */
    private static void assertPageShown(FragmentActivity activity) {
        View first = activity.findViewById(R.id.image1);
        assertTrue(first.isShown());
        // The page's first picture goes into the first view.
        String request = String.valueOf(first.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertTrue(request, request.contains("1.jpg"));
    }

    /** The angle of a view's rotation animation at its start (0) or once run (10000 ms), in 0..360. */
    private static double rotation(View view, long at) {
        // Reads the animation the screen last started on the view, so the view must have one.
        Animation a = view.getAnimation();
        // Giving view and parent a 100 by 100 size lets relative pivots resolve before a
        // transformation is asked for.
        a.initialize(100, 100, 100, 100);
        Transformation t = new Transformation();
        // The first call at time 0 fixes the animation's start time, so the second call reads the
        // state at elapsed time at; 10000 ms is taken as past the end.
        a.getTransformation(0, t);
        a.getTransformation(at, t);
        float[] v = new float[9];
        t.getMatrix().getValues(v);
        // For a rotation matrix MSCALE_X is cos θ and MSKEW_Y is sin θ, so atan2 gives θ in
        // −180..180; adding 360 and taking the remainder folds it into 0..360, e.g. −90 becomes
        // 270.
        return (Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X])) + 360) % 360;
    }

    // Great-circle bearings from New Delhi (28.6139 N, 77.2090 E), worked with vectors in a short
    // script: Kaaba 266.60, Karbala 286.39, Mashhad 301.88 degrees from north.
    @Test
    public void qiblaShowsTheKaabaBearingAndTheDialAndArrowsTurnWithTheHeading() {
        Context app = RuntimeEnvironment.getApplication();
        // Location permissions are granted on the application so the Qibla screen reads a position
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, "com.android.alarm.permission.SET_ALARM");
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // An enabled GPS provider with a last known fix lets the screen get New Delhi at once
        // without waiting for updates.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location delhi = new Location(LocationManager.GPS_PROVIDER);
        delhi.setLatitude(28.6139);
        delhi.setLongitude(77.2090);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, delhi);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors must be registered or the screen finds no accelerometer or magnetometer to
        // listen to.
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);

        // The ziyarat_bottom button is the one leading to QiblaActivity.
        QiblaActivity activity = fromHome(R.id.ziyarat_bottom, QiblaActivity.class).get();
        String shown = text(activity.getWindow().getDecorView(), R.id.teks_atas);
        // The pattern accepts 266.5… or 266.6…, so the 266.60 bearing passes however the screen
        // rounds or truncates it.
        assertTrue(shown, shown.matches("Qibla direction 266\\.[56]\\d* degrees from north"));

        // Lying flat with its top to the east, north is to the phone's left.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0, 0, 9.81f}).build());
        // Gravity along +z means lying flat face up; a field of (−30, 0, −40) points its
        // horizontal part along −x, so the heading is 90 degrees.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[]{-30, 0, -40}).build());
        // The dial turns by minus the heading, −90, which rotation reports as 270.
        assertEquals(270, rotation(activity.findViewById(R.id.main_image_dial), 10000), 0.5);
        // Each arrow turns to its bearing minus the heading of 90: 266.60 − 90 = 176.60 for the
        // Kaaba.
        assertEquals(266.60 - 90, rotation(activity.findViewById(R.id.main_image_qiblat), 10000), 0.5);
        assertEquals(286.39 - 90, rotation(activity.findViewById(R.id.main_image_iraq), 10000), 0.5);
        assertEquals(301.88 - 90, rotation(activity.findViewById(R.id.main_image_iran), 10000), 0.5);
        // The Kaaba arrow must be visible.
        assertTrue(activity.findViewById(R.id.main_image_qiblat).isShown());

        // Turned to the north, each arrow turns from where it pointed.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[]{0, 30, -40}).build());
        // A field along +y puts north at the phone's top, heading 0; at time 0 the new animation
        // still sits at the old 176.60.
        assertEquals(266.60 - 90, rotation(activity.findViewById(R.id.main_image_qiblat), 0), 0.5);
        // Once run, the arrow reaches the full bearing, 266.60 − 0.
        assertEquals(266.60, rotation(activity.findViewById(R.id.main_image_qiblat), 10000), 0.5);
    }

    @Test
    public void qiblaWithoutLocationPermissionAsksAndStaysOpen() {
        // This test grants no permissions, so the screen opens without a location.
        QiblaActivity activity = fromHome(R.id.ziyarat_bottom, QiblaActivity.class).get();
        assertEquals("Location permission not granted yet", text(activity.getWindow().getDecorView(), R.id.teks_atas));
        // Android answers an ask made while another is open at once, with empty results.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertFalse(activity.isFinishing());
    }

    // 16 June 2026 is 1 Muharram 1448 in the Umm al-Qura calendar.
    @Test
    public void calendarShowsHijriDaysAndTheStubsEventsAndTappingOneShowsIt() {
        CalenderActivity activity = fromHome(R.id.calender_bottom, CalenderActivity.class).get();
        // Waits until the screen's redEvents field is set, so event circles are checked only after
        // the events exist.
        TestNetwork.await(() -> activity.redEvents != null);
        String today = text(activity.getWindow().getDecorView(), R.id.islamicdate);
        // Today depends on the real clock, so only the shape is checked: two-digit day, a month
        // name, a year 14xx.
        assertTrue(today, today.matches("\\d\\d-.+-14\\d\\d"));

        ((Spinner) activity.findViewById(R.id.spinnerMonth)).setSelection(Calendar.JUNE);
        ((Spinner) activity.findViewById(R.id.spinnerYear)).setSelection(0);
        // Changing the spinners posts the grid's rebuild; idling runs it before cells are read.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.calendar_grid);
        // With 16 June as 1 Muharram, 10 Muharram (Ashura) falls on 16 + 10 − 1 = 26 June, which
        // must carry the red circle; 25 June must have no background.
        View first = dayCell(grid, 16);
        assertEquals("16", text(first, R.id.normalDate));
        assertEquals("01\nMuh.", text(first, R.id.hijriDate));
        View ashura = dayCell(grid, 26);
        assertEquals(R.drawable.circle_red, shadowOf(ashura.getBackground()).getCreatedFromResId());
        assertNull(dayCell(grid, 25).getBackground());
        // 31 May's hidden cell, reused for a day of June, shows it.
        View outside = grid.getChildAt(0);
        assertEquals(View.GONE, outside.findViewById(R.id.normalDate).getVisibility());
        // Passing that hidden cell as the view to reuse for a June day checks the adapter sets
        // visibility back to VISIBLE, not only GONE.
        View reused = grid.getAdapter().getView(16, outside, grid);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.normalDate).getVisibility());

        // Tapping an event day shows a dialog with the event's name and description.
        ashura.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Ashura", text(dialog, R.id.eventname));
        assertEquals("10 Muharram", text(dialog, R.id.eventdes));
    }

    /** The grid's cell for that day of the month shown (2026). */
    private static View dayCell(GridView grid, int day) {
        // Each adapter item is a Date; getDate and getMonth give its local day of month and
        // zero-based month.
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Date date = (Date) adapter.getItem(i);
            if (date.getDate() == day && date.getMonth() == Calendar.JUNE) {
                // GridView holds children only for visible positions, so the adapter position is
                // shifted by the first visible one; getChildAt gives null if that cell is not laid
                // out.
                return grid.getChildAt(i - grid.getFirstVisiblePosition());
            }
        }
        throw new AssertionError("no cell for " + day);
    }

    @Test
    public void tasbeehCountersCountSwitchPhraseAndReset() {
        List<String> sounds = new ArrayList<>();
        // Every sound the screen loads passes through this provider, so sounds counts them; each
        // reports 100 ms long and no preparing delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source.toString());
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        TasbeehActivity activity = fromHome(R.id.tasbeeh_bottom, TasbeehActivity.class).get();

        View zehra = page(activity, TasbeehZehra.class);
        View tap = zehra.findViewById(R.id.tasbeeh_zehra);
        // Thirty-three taps fill one round, with no sound yet.
        for (int i = 0; i < 33; i++) tap.performClick();
        assertEquals("33", text(zehra, R.id.textView3));
        assertEquals("Alhamdulillah", text(zehra, R.id.textview2));
        assertEquals(0, sounds.size());
        // The thirty-fourth tap starts the next phrase at 1 and plays one sound.
        tap.performClick();
        assertEquals("1", text(zehra, R.id.textView3));
        assertEquals("Subhan Allah", text(zehra, R.id.textview2));
        assertEquals(1, sounds.size());
        zehra.findViewById(R.id.reset).performClick();
        assertEquals("1", text(zehra, R.id.textView3));
        assertEquals("Allahu Akbar", text(zehra, R.id.textview2));

        View unlimited = page(activity, TasbeehUnlimited.class);
        ((EditText) unlimited.findViewById(R.id.beepcount)).setText("3");
        for (int i = 0; i < 4; i++) unlimited.findViewById(R.id.tasbeehunimited).performClick();
        assertEquals("4", text(unlimited, R.id.textView3));
        assertEquals(2, sounds.size());
        unlimited.findViewById(R.id.reset).performClick();
        assertEquals("0", text(unlimited, R.id.textView3));
        ((EditText) unlimited.findViewById(R.id.beepcount)).setText("");
        unlimited.findViewById(R.id.tasbeehunimited).performClick();
        assertEquals("0", text(unlimited, R.id.textView3));
    }

    // 10000 + 2000 + 345 = 12345: khums 12345 / 5 = 2469 (whole rupees), shared 1234 + 1235.
    @Test
    public void khumsIsAFifthOfTheAmountsAndPayNowFillsTheKhumsDonation() {
        KhumsCalculatorActivity activity = fromHome(R.id.calckhums_bottom, KhumsCalculatorActivity.class).get();
        View screen = activity.getWindow().getDecorView();
        // With every amount blank Pay now starts no activity.
        activity.findViewById(R.id.paynow).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.cashinhand)).setText("10000");
        ((EditText) activity.findViewById(R.id.cashinbank)).setText("2000");
        ((EditText) activity.findViewById(R.id.jewellery)).setText("345");
        // The totals follow the fields as their text changes; no button is pressed.
        assertEquals("2469", text(screen, R.id.totalkhums));
        assertEquals("1234", text(screen, R.id.shmesadaat));
        assertEquals("1235", text(screen, R.id.shmeimam));

        activity.findViewById(R.id.paynow).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The donation form is built from the intent Pay now started and must show both shares and
        // their sum.
        Khums khums = Robolectric.buildActivity(Khums.class, next).setup().get();
        View form = khums.getWindow().getDecorView();
        assertEquals("1234", text(form, R.id.shmesadaat));
        assertEquals("1235", text(form, R.id.shmeimam));
        assertEquals("2469", text(form, R.id.donate_amount));

        // Amounts of ten digits and more: 9999990000 + 2000 + 345 = 9999992345.
        ((EditText) activity.findViewById(R.id.cashinhand)).setText("9999990000");
        // 9999992345 is past the int range, so the amount must be read as a wider type; a fifth,
        // 1999998469, still fits an int.
        assertEquals("1999998469", text(screen, R.id.totalkhums));
        ((EditText) khums.findViewById(R.id.shmeimam)).setText("5000000000");
        // Editing one share updates the donation amount: 5000000000 + 1234 = 5000001234, again
        // past the int range.
        assertEquals("5000001234", text(form, R.id.donate_amount));
    }
}
