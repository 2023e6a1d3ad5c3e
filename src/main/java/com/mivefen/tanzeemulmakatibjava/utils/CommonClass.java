/*
 * Gives every screen the same bottom bar, window look and language handling. addlistners binds
 * each bottom-bar view to a click that starts its screen. The fullScreen helpers and bottomlogo
 * only set flags or colours on the activity's window. The language picker and loadLocale share one
 * preferences file and key: setLocale applies a language code to the resources and also stores it
 * there, and loadLocale reads it back on later starts.
 */
package com.mivefen.tanzeemulmakatibjava.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.mivefen.tanzeemulmakatibjava.CalenderActivity;
import com.mivefen.tanzeemulmakatibjava.KhumsCalculatorActivity;
import com.mivefen.tanzeemulmakatibjava.MainActivity;
import com.mivefen.tanzeemulmakatibjava.QuazaNamazActivity;
import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.TasbeehActivity;
import com.mivefen.tanzeemulmakatibjava.prayertime.PrayerActivity;
import com.mivefen.tanzeemulmakatibjava.qibla.QiblaActivity;
import com.mivefen.tanzeemulmakatibjava.taqeebaat.TaqeebaatMain;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Helpers every screen shares: the bottom bar, full-screen windows and the app's language.
 */
public class CommonClass {
    private static final String LANGUAGE_FILE = "Settings";
    private static final String LANGUAGE_KEY = "My_Lang";
    /**
     * Parallel to LANGUAGE_CODES: the picker's chosen index selects the code at the same position,
     * so both arrays must keep the same order and length.
     */
    private static final String[] LANGUAGE_NAMES = {"English", "اردو", "हिन्दी"};
    private static final String[] LANGUAGE_CODES = {"en", "ur", "hi"};

    /** Wires the bottom bar: each entry opens its tool. */
    public static void addlistners(final Activity activity) {
        // Each of these ids must exist in the calling activity's layout; findViewById returns null
        // for a missing one, and setting its listener then throws.
        open(activity, R.id.home_bottom, MainActivity.class);
        open(activity, R.id.namaz_bottom, PrayerActivity.class);
        open(activity, R.id.ziyarat_bottom, QiblaActivity.class);
        open(activity, R.id.qaza_bottom, QuazaNamazActivity.class);
        open(activity, R.id.tasbeeh_bottom, TasbeehActivity.class);
        open(activity, R.id.calender_bottom, CalenderActivity.class);
        open(activity, R.id.calckhums_bottom, KhumsCalculatorActivity.class);
        open(activity, R.id.taqeebat_bottom, TaqeebaatMain.class);
    }

    private static void open(final Activity activity, int id, final Class<?> screen) {
        activity.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Intent is built on each tap, so every tap starts the screen's class again
                // with no extras.
                activity.startActivity(new Intent(activity, screen));
            }
        });
    }

    public static void fullScreen(Activity activity) {
        // FLAG_FULLSCREEN hides the status bar for this activity's window only, so each activity
        // has to call it itself.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Full screen for the long forms; the window resizes so the keyboard does not hide a field. */
    public static void fullScreenform(Activity activity) {
        fullScreen(activity);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** Colours the system bar at the bottom in the app's colour. */
    public static void bottomlogo(Activity activity) {
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    /** Prayer alarms repeat on every day of the week. */
    public static ArrayList<Integer> getAlarmDays() {
        ArrayList<Integer> days = new ArrayList<>();
        // Calendar.SUNDAY to Calendar.SATURDAY are 1 to 7, so the list is 1, 2, …, 7.
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            days.add(day);
        }
        return days;
    }

    public static void showChangeLanguageDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Choose Language")
                .setSingleChoiceItems(LANGUAGE_NAMES, -1, (dialog, which) -> {
                    setLocale(activity, LANGUAGE_CODES[which]);
                    dialog.dismiss();
                    // recreate rebuilds the activity so its views are inflated again with the new
                    // language's resources.
                    activity.recreate();
                })
                .show();
    }

    /** Applies the saved language; call before setContentView. */
    public static void loadLocale(Activity activity) {
        String language = activity.getSharedPreferences(LANGUAGE_FILE, Context.MODE_PRIVATE).getString(LANGUAGE_KEY, "");
        // With nothing saved yet, the device's own language stays in effect.
        if (!language.isEmpty()) {
            setLocale(activity, language);
        }
    }

    private static void setLocale(Activity activity, String language) {
        Locale locale = new Locale(language);
        // Setting the JVM default too makes Locale-dependent formatting follow the chosen
        // language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // The application context's resources are updated as well, so strings read through it also
        // follow the language.
        activity.getApplicationContext().getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences(LANGUAGE_FILE, Context.MODE_PRIVATE).edit();
        editor.putString(LANGUAGE_KEY, language);
        // apply writes the choice in the background; loadLocale reads it back on the next start.
        editor.apply();
    }
}
