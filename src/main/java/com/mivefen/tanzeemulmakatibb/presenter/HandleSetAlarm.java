package com.mivefen.tanzeemulmakatibb.presenter;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.widget.Toast;

import com.mivefen.tanzeemulmakatibjava.MyBroadcastReciever;

import java.util.Calendar;
import java.util.Locale;

/**
 * The in-app alarm clock: takes the AlarmClock.ACTION_SET_ALARM intent of the prayer settings,
 * keeps the alarm under its label (the prayer's name) and has AlarmManager wake
 * MyBroadcastReciever, which plays the azan, at that time every day. It shows nothing.
 */
public class HandleSetAlarm extends Activity {
    /** Preferences file of the in-app alarms: label to "HH:mm". */
    static final String ALARMS = "inapp_alarms";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String label = intent.getStringExtra(AlarmClock.EXTRA_MESSAGE);
        int hour = intent.getIntExtra(AlarmClock.EXTRA_HOUR, 0);
        int minutes = intent.getIntExtra(AlarmClock.EXTRA_MINUTES, 0);
        // A 12-hour time comes with its half of the day; a 24-hour one never says pm.
        if (intent.getBooleanExtra(AlarmClock.EXTRA_IS_PM, false) && hour < 12) {
            hour += 12;
        }
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minutes);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        if (!time.after(Calendar.getInstance())) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, azan(this, label));
        String at = String.format(Locale.ENGLISH, "%02d:%02d", hour, minutes);
        getSharedPreferences(ALARMS, MODE_PRIVATE).edit().putString(label, at).apply();
        Toast.makeText(this, label + " alarm set for " + at, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    /** The broadcast that plays the azan for the alarm with this label. */
    static PendingIntent azan(Context context, String label) {
        Intent intent = new Intent(context, MyBroadcastReciever.class).setData(Uri.fromParts("alarm", label, null));
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
