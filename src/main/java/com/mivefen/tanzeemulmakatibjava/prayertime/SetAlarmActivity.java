/*
 * Works out the day's prayer times from stored location, time zone, calculation method, time
 * format and per-prayer minute offsets, shows them, and lets the user add or dismiss a labelled
 * clock alarm for each prayer and pick the alarm tone. onCreate runs init, which binds the views
 * and creates the preferences object every later step reads, then checkPermission, showSettings,
 * setcalmid and addlistners. Each settings listener writes its preference and calls showSettings,
 * which pushes the stored values back into the widgets and calls setData to recompute the times.
 * setData fills the time strings that the add buttons parse. playsound, stopTmsound, onBackPressed
 * and onDestroy share one MediaPlayer for tone previews.
 */
package com.mivefen.tanzeemulmakatibjava.prayertime;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.SET_ALARM;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.PrayTime;
import com.mivefen.tanzeemulmakatibjava.utils.TimeZoneJson;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SetAlarmActivity extends AppCompatActivity {

    Spinner spinner_tone;
    Spinner spinner_calc;
    Switch timeformat, calmid;
    SearchableSpinner timezone;
    Spinner fajrmannualadj, asrmannualadj, dhuhrmannualadj, magribmannualadj, ishamannualadj;
    /**
     * Read here only for its Time24 and Time12 constants; setData builds its own PrayTime for the
     * actual calculation.
     */
    private PrayTime prayTime = new PrayTime();
    AppSharedPreferences preferences;
    TextView fajr_alarm;
    TextView asr_alarm;
    TextView dhuhr_alarm;
    TextView magrib_alarm;
    TextView fajr_alarmtv;
    TextView calmethodname;
    TextView gettimezonelink;
    Button btn_dhuhr_add, btn_dhuhr_remove, btn_asr_remove, btn_asr_add, btn_fajr_add, btn_fajr_remove,btn_magrib_add, btn_magrib_remove,btn_isha_add, btn_isha_remove;
    TextView isha_alarm;
    Spinner spinner_alarm;
    int timeFormat;
    /**
     * Lead time in minutes, taken off every computed time so alarms ring early; the alarm spinner
     * sets it to 5 per position, so position 3 gives 15.
     */
    int elapseTime = 0;
    AlarmManager alarmManager;
    private PendingIntent pendingIntent;
    CheckBox current = null;
    boolean calMid;
    /**
     * Minute offsets parsed from the text of each adjustment spinner's item. They stay 0 until
     * that spinner's listener fires, while the preferences keep the item position rather than the
     * minutes.
     */
    private int mannualFajrAdj = 0, mannualAsrAdj = 0, mannualDhuhrAdj = 0, mannualMagribAdj = 0, mannualIshaAdj = 0;

    /**
     * Time strings from the last setData run. The add buttons parse them, so setData must have run
     * before a button is pressed.
     */
    String fajrTime, dhuhrTime, asrTime, maghribTime, ishaTime;
    /**
     * Preview player for the chosen tone; null until the first preview, and replaced on each new
     * one.
     */
    private MediaPlayer tmsound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setalarm);
        init();
        checkPermission();
        showSettings();
        setcalmid();
        addlistners();
    }

    /**
     * Loads the stored flag into calMid, then wires the switch so a toggle stores the new value
     * and redraws.
     */
    private void setcalmid() {
        calMid = preferences.getcalmid();
        // Attached after showSettings has set the checked state. Later showSettings calls set the
        // stored value again, and an unchanged state does not fire this listener, so it does not
        // loop.
        calmid.setOnCheckedChangeListener((compoundButton, checked) -> {
            preferences.setCalmid(checked);
            showSettings();
        });
    }

    /**
     * Copies each stored preference into its widget, then recomputes the times. Every settings
     * listener calls this, and setting a spinner to the position it already holds does not fire
     * its listener again, so the calls do not repeat without end.
     */
    private void showSettings() {
        timeFormat = preferences.getTimeFormat();
        if (timeFormat == prayTime.Time24) {
            timeformat.setChecked(true);
        } else {
            timeformat.setChecked(false);
        }

        // Method, tone and adjustment spinners are restored by item position, the same index their
        // listeners store.
        spinner_calc.setSelection(preferences.getCalMethod());
        spinner_tone.setSelection(preferences.getToneType(), false);
        calmid.setChecked(preferences.getcalmid());

        // The label follows the stored flag, so it changes whenever the calmid switch stores a new
        // value and calls this method.
        calmethodname.setText(preferences.getcalmid() ? " Khomeini School" : " Khoei School");

        timezone.setTitle("Select Your TimeZone");
        timezone.setPositiveButton("OK");
        fajrmannualadj.setSelection(preferences.getMannualFajrAdj());
        asrmannualadj.setSelection(preferences.getMannualAsrAdj());
        dhuhrmannualadj.setSelection(preferences.getMannualDhuhrAdj());
        magribmannualadj.setSelection(preferences.getMannualMagribAdj());
        ishamannualadj.setSelection(preferences.getMannualIshaAdj());
        setData();
    }

    /**
     * Binds every view by id and creates the preferences object; onCreate runs this first because
     * all the other methods read these fields.
     */
    private void init() {
        ishamannualadj = findViewById(R.id.ishamannualadj);
        dhuhrmannualadj = findViewById(R.id.dhuhrmannualadj);
        btn_magrib_add = findViewById(R.id.btn_magrib_add);
        btn_magrib_remove = findViewById(R.id.btn_magrib_remove);
        btn_isha_add = findViewById(R.id.btn_isha_add);
        btn_isha_remove = findViewById(R.id.btn_isha_remove);
        btn_asr_remove = findViewById(R.id.btn_asr_remove);
        btn_asr_add = findViewById(R.id.btn_asr_add);
        btn_dhuhr_add = findViewById(R.id.btn_dhuhr_add);
        btn_dhuhr_remove = findViewById(R.id.btn_dhuhr_remove);
        btn_fajr_add = findViewById(R.id.btn_fajr_add);
        btn_fajr_remove = findViewById(R.id.btn_fajr_remove);
        timezone = findViewById(R.id.timezone);
        calmid = findViewById(R.id.calmid);
        calmethodname = findViewById(R.id.calmethodname);
        gettimezonelink = findViewById(R.id.gettimezonelink);
        timeformat = findViewById(R.id.timeformat);
        preferences = new AppSharedPreferences(getApplication());
        spinner_calc = findViewById(R.id.spinner_calc);
        fajr_alarm = findViewById(R.id.fajr_alarm);
        dhuhr_alarm = findViewById(R.id.dhuhr_alarm);
        asr_alarm = findViewById(R.id.asr_alarm);
        magrib_alarm = findViewById(R.id.magrib_alarm);
        isha_alarm = findViewById(R.id.isha_alarm);
        spinner_alarm = findViewById(R.id.spinner_alarm);
        spinner_tone = findViewById(R.id.spinner_tone);
        fajrmannualadj = findViewById(R.id.fajrmannualadj);
        asrmannualadj = findViewById(R.id.asrmannualadj);
        magribmannualadj = findViewById(R.id.magribmannualadj);
    }

    /**
     * Builds the searchable time-zone list and attaches listeners to every control. Each settings
     * listener stores its value and calls showSettings; the alarm buttons turn the shown time into
     * hour and minute for setAlarm or deleteAlarm.
     */
    private void addlistners() {
        ArrayList<String> tempList = new ArrayList<>();
        final List<TimeZoneJson> timezones = new TimeZoneJson().getInstance();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Entries with no text are left out of the adapter. This keeps the list shorter
                // than timezones, so list positions match timezones indexes only when every entry
                // has text.
                for (TimeZoneJson timeZoneJson : timezones) {
                    if (timeZoneJson != null && timeZoneJson.getText() != null) {
                        tempList.add(timeZoneJson.getText());
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(SetAlarmActivity.this, android.R.layout.simple_spinner_item, tempList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                timezone.setAdapter(adapter);

                // The kept zone's first entry: 73, India Standard Time, until one is chosen.
                int kept = 73;
                // Scanning downward leaves kept at the lowest matching index: if entries 10 and 12
                // share the stored offset, i=12 sets 12, then i=10 sets 10.
                for (int i = timezones.size() - 1; i >= 0; i--) {
                    if (timezones.get(i).getOffset() == preferences.gettzone()) kept = i;
                }
                timezone.setSelection(kept);

                timezone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The offset is stored, not the position, so on the next start the list
                        // shows the first entry with that offset even if a later one was picked.
                        preferences.settzone(timezones.get(position).getOffset());
                        showSettings();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }
        });

        dhuhrmannualadj.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item text must be an integer, or parseInt throws NumberFormatException. If
                // position 3 shows "-2", the field gets -2 and the preference gets 3.
                mannualDhuhrAdj = Integer.parseInt(parent.getSelectedItem().toString());
                preferences.setMannualDhuhrAdj(position);
                showSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        fajrmannualadj.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mannualFajrAdj = Integer.parseInt(parent.getSelectedItem().toString());
                preferences.setMannualfajradj(position);
                showSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        asrmannualadj.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mannualAsrAdj = Integer.parseInt(parent.getSelectedItem().toString());
                preferences.setMannualasradj(position);
                showSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        magribmannualadj.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mannualMagribAdj = Integer.parseInt(parent.getSelectedItem().toString());
                preferences.setMannualMagribAdj(position);
                showSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ishamannualadj.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mannualIshaAdj = Integer.parseInt(parent.getSelectedItem().toString());
                preferences.setMannualIshaAdj(position);
                showSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checked stores the 24-hour constant, unchecked the 12-hour one; showSettings then
        // redraws the times in the new format.
        timeformat.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                preferences.setTimeFormat(prayTime.Time24);
            } else {
                preferences.setTimeFormat(prayTime.Time12);
            }
            showSettings();
        });


        // Stores the spinner position as the calculation method index, which setData passes to
        // setCalcMethod.
        spinner_calc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                preferences.setCalMethod(position);
                showSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The position is stored before any permission check, so the choice is kept even when
        // write access is still pending; onActivityResult resets it to 0 if access is refused.
        spinner_tone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                preferences.setToneType(position);
                // Positions 1 to 7 each map to a bundled raw sound; position 0 takes the else
                // branch below.
                if (position > 0) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        // Changing the system default alarm tone needs write-settings access on
                        // API 23 and later. Without it, the settings screen is opened with request
                        // code 101 and onActivityResult completes the choice.
                        if (Settings.System.canWrite(SetAlarmActivity.this)) {
                            Uri ringtone;
                            switch (position) {
                                case 1:
                                    ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.azan_tanzeem);
                                    break;
                                case 2:
                                    ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.azan2);
                                    break;
                                case 3:
                                    ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tmsound);
                                    break;
                                case 4:
                                    ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.azan3);
                                    break;
                                case 5:
                                    ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.azan4);
                                    break;
                                case 6:
                                    ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.azan5);
                                    break;
                                case 7:
                                    ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.azan6);
                                    break;

                                default:
                                    ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                                    break;
                            }
                            // Makes the chosen sound the device's default alarm tone, so alarms
                            // created later by a clock app play it, then previews it.
                            RingtoneManager.setActualDefaultRingtoneUri(SetAlarmActivity.this, RingtoneManager.TYPE_ALARM, ringtone);
                            playsound(ringtone);
                        } else {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivityForResult(intent, 101);
                        }
                    }
                } else {
                    // Position 0 uses the default alarm Uri and previews it. Without write access
                    // nothing happens here and no settings screen is opened.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (Settings.System.canWrite(SetAlarmActivity.this)) {
                            Uri ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                            RingtoneManager.setActualDefaultRingtoneUri(SetAlarmActivity.this, RingtoneManager.TYPE_ALARM, ringtone);
                            playsound(ringtone);

                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btn_fajr_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expects "HH:MM..." text: characters 0-1 are the hour and 3-4 the minutes. "05:12
                // am" gives 5 and 12 with no pm, and a 24-hour "13:30" gives 13 and 30.
                int fajrHH = Integer.parseInt(fajrTime.substring(0, 2));
                int fajrMM = Integer.parseInt(fajrTime.substring(3, 5));
                // A "pm" anywhere in the string marks the afternoon, and setAlarm then adds 12 to
                // an hour below 12.
                setAlarm(fajrTime.contains("pm"), fajrHH, fajrMM, "Fajr");
            }
        });
        btn_fajr_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses by the same label that setAlarm writes as the alarm message.
                deleteAlarm("Fajr");
            }
        });
        btn_dhuhr_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int dhuhrHH = Integer.parseInt(dhuhrTime.substring(0, 2));
                int dhuhrMM = Integer.parseInt(dhuhrTime.substring(3, 5));
                setAlarm(dhuhrTime.contains("pm"), dhuhrHH, dhuhrMM, "Dhuhr");
            }
        });
        btn_dhuhr_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAlarm("Dhuhr");
            }
        });
        btn_asr_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int asrHH = Integer.parseInt(asrTime.substring(0, 2));
                int asrMM = Integer.parseInt(asrTime.substring(3, 5));
                setAlarm(asrTime.contains("pm"), asrHH, asrMM, "Asr");
            }
        });
        btn_asr_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAlarm("Asr");
            }
        });
        btn_magrib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int maghribHH = Integer.parseInt(maghribTime.substring(0, 2));
                int maghribMM = Integer.parseInt(maghribTime.substring(3, 5));
                setAlarm(maghribTime.contains("pm"), maghribHH, maghribMM, "Maghrib");
            }
        });
        btn_magrib_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAlarm("Maghrib");
            }
        });
        btn_isha_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ishaHH = Integer.parseInt(ishaTime.substring(0, 2));
                int ishaMM = Integer.parseInt(ishaTime.substring(3, 5));
                setAlarm(ishaTime.contains("pm"), ishaHH, ishaMM, "Isha");
            }
        });
        btn_isha_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAlarm("Isha");
            }
        });


        spinner_alarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 means no lead time. setData then applies the new lead to every prayer
                // offset.
                elapseTime = 5 * position;
                setData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * If any of four permissions is missing, asks for the three location and alarm ones under
     * request code 101. WRITE_SETTINGS is not in the request; the tone spinner opens its settings
     * screen instead.
     */
    public void checkPermission() {
        if (ContextCompat.checkSelfPermission(SetAlarmActivity.this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(SetAlarmActivity.this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, SET_ALARM) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, SET_ALARM}, 101);
        }
    }

    /**
     * When getAlarmapp is false, opens the named alarm-list activity so the user removes alarms
     * there. Otherwise, on API 23 and later, asks a clock app to dismiss the alarm whose label
     * matches, with no UI; below 23 that branch does nothing.
     */
    private void deleteAlarm(String label) {
        if (!preferences.getAlarmapp()) {
            Intent intent = new Intent();
            intent.setClassName(SetAlarmActivity.this, "com.mivefen.tanzeemulmakatibb.presenter.AlarmsListActivity");
            startActivity(intent);
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                Intent intent = new Intent(AlarmClock.ACTION_DISMISS_ALARM);
                intent.putExtra(
                        AlarmClock.EXTRA_MESSAGE,
                        label);
                intent.putExtra(
                        AlarmClock.EXTRA_ALARM_SEARCH_MODE,
                        AlarmClock.ALARM_SEARCH_MODE_LABEL);
                intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
                startActivity(intent);
            }
        }
    }

    /**
     * Builds a fresh PrayTime from the stored settings, tunes it with the lead time and manual
     * offsets, computes today's times and copies the five prayer times into both the labels and
     * the time strings.
     */
    public void setData() {
        // A local preferences object that hides the field; both read the same stored values.
        AppSharedPreferences preferences = new AppSharedPreferences(getApplication());
        double latitude = preferences.getLat();
        double longitude = preferences.getLng();

        PrayTime prayers = new PrayTime();
        prayers.setTimeFormat(preferences.getTimeFormat());
        prayers.setCalcMethod(preferences.getCalMethod());
        // Asr juristic method and high-latitude rule are fixed here, not read from preferences.
        prayers.setAsrJuristic(prayers.Shafii);
        prayers.setAdjustHighLats(prayers.AngleBased);
        // One offset per time in the order Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib, Isha.
        // Sunrise and sunset get only the lead time. With a 10-minute lead and a Fajr adjustment
        // of 2, Fajr gets PrayerActivity.FAJR - 10 + 2.
        int[] offsets = {PrayerActivity.FAJR - elapseTime + mannualFajrAdj,
                PrayerActivity.SUNRISE - elapseTime,
                PrayerActivity.DHUHR - elapseTime + mannualDhuhrAdj,
                PrayerActivity.ASR - elapseTime + mannualAsrAdj,
                PrayerActivity.SUNSET - elapseTime, PrayerActivity.MAGHRIB - elapseTime + mannualMagribAdj,
                PrayerActivity.ISHA - elapseTime + mannualIshaAdj};
        prayers.tune(offsets);

        Date now = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);

        // Time zone as the stored numeric offset, set by the time-zone spinner, passed as is to
        // getPrayerTimes.
        double timez = preferences.gettzone();

        ArrayList<String> prayerTimes = prayers.getPrayerTimes(cal,
                latitude, longitude, timez);
        ArrayList<String> prayerNames = prayers.getTimeNames();

        // Names and times are paired by index; names with no case here, such as sunrise and
        // sunset, are only printed.
        for (int i = 0; i < prayerTimes.size(); i++) {
            System.out.println(prayerNames.get(i) + " - " + prayerTimes.get(i));

            switch (prayerNames.get(i)) {
                case "Fajr":
                    fajr_alarm.setText(String.format("%s : %s", "Fajr", prayerTimes.get(i)));
                    fajrTime = prayerTimes.get(i);
                    break;

                case "Dhuhr":
                    dhuhr_alarm.setText(String.format("%s : %s", "Dhuhr", prayerTimes.get(i)));
                    dhuhrTime = prayerTimes.get(i);
                    break;
                case "Isha":
                    isha_alarm.setText(String.format("%s : %s", "Isha", prayerTimes.get(i)));
                    ishaTime = prayerTimes.get(i);
                    break;
                case "Asr":
                    asr_alarm.setText(String.format("%s : %s", "Asr", prayerTimes.get(i)));
                    asrTime = prayerTimes.get(i);
                case "Maghrib":
                    magrib_alarm.setText(String.format("%s : %s", "Maghrib", prayerTimes.get(i)));
                    maghribTime = prayerTimes.get(i);
                    break;
            }
        }
    }

    /**
     * Both branches send ACTION_SET_ALARM with request code 102 and EXTRA_SKIP_UI, and the hour
     * of the day (0-23): a pm hour of a 12-hour time gains 12.
     */
    private void setAlarm(boolean isPm, int hour, int min, String label) {
        if (isPm && hour < 12) hour += 12;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            final Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
            // When getAlarmapp is false, the intent targets the named handler class; otherwise any
            // clock app that resolves ACTION_SET_ALARM takes it.
            if (!preferences.getAlarmapp()) {
                intent.setPackage("com.mivefen.tanzeemulmakatibb");
                intent.setClassName(SetAlarmActivity.this, "com.mivefen.tanzeemulmakatibb.presenter.HandleSetAlarm");
            }

            // The repeat days come from CommonClass.getAlarmDays and are added in both branches.
            intent.putExtra(AlarmClock.EXTRA_DAYS, CommonClass.getAlarmDays());
            intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
            intent.putExtra(AlarmClock.EXTRA_IS_PM, isPm);
            intent.putExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE,
                    AlarmClock.ALARM_SEARCH_MODE_LABEL);
            intent.putExtra(AlarmClock.EXTRA_HOUR, hour);
            intent.putExtra(AlarmClock.EXTRA_IS_PM, isPm);
            intent.putExtra(AlarmClock.EXTRA_HOUR, hour);
            intent.putExtra(AlarmClock.EXTRA_MINUTES, min);
            intent.putExtra(AlarmClock.EXTRA_MESSAGE, label);
            startActivityForResult(intent, 102);
        } else {
            final Intent intent = new Intent(
                    AlarmClock.ACTION_SET_ALARM);
            if (!preferences.getAlarmapp()) {
                intent.setPackage("com.mivefen.tanzeemulmakatibb");
                intent.setClassName(SetAlarmActivity.this, "com.mivefen.tanzeemulmakatibb.presenter.HandleSetAlarm");
            }

            intent.putExtra(AlarmClock.EXTRA_DAYS, CommonClass.getAlarmDays());
            intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
            intent.putExtra(AlarmClock.EXTRA_HOUR, hour);
            intent.putExtra(AlarmClock.EXTRA_MINUTES, min);
            intent.putExtra(AlarmClock.EXTRA_MESSAGE, label);
            startActivityForResult(intent, 102);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the write-settings screen (101) bears on the tone; an alarm set (102) does not.
        if (requestCode == 101 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(SetAlarmActivity.this)) {
                // The reset is queued on the spinner and then fires the tone listener with
                // position 0; with no write access that branch changes nothing. The preference is
                // also set to 0 directly.
                spinner_tone.post(() -> spinner_tone.setSelection(0));
                preferences.setToneType(0);
            } else {
                Uri ringtone;
                // Maps positions to the same sounds as the tone listener, so the two switches must
                // be changed together.
                switch (spinner_tone.getSelectedItemPosition()) {
                    case 1:
                        ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.azan_tanzeem);
                        break;
                    case 2:
                        ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.azan2);
                        break;
                    case 3:
                        ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tmsound);
                        break;
                    case 4:
                        ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.azan3);
                        break;
                    case 5:
                        ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.azan4);
                        break;
                    case 6:
                        ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.azan5);
                        break;
                    case 7:
                        ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.azan6);
                        break;
                    case 0:
                        ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                        break;
                    default:
                        ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                        break;
                }
                RingtoneManager.setActualDefaultRingtoneUri(SetAlarmActivity.this, RingtoneManager.TYPE_ALARM, ringtone);
                playsound(ringtone);
            }
        }
    }

    /**
     * Any earlier sound is stopped and freed first. create returns null when the Uri cannot be
     * played, hence the check.
     */
    private void playsound(Uri ringtone) {
        stopTmsound();
        if (tmsound != null) tmsound.release();
        tmsound = MediaPlayer.create(SetAlarmActivity.this, ringtone);
        if (tmsound != null) {
            tmsound.start();
        }
    }

    /**
     * Returns true only when it stopped a preview that was playing; a stopped or finished player
     * is left alone and gives false.
     */
    private boolean stopTmsound() {
        if (tmsound != null && tmsound.isPlaying()) {
            tmsound.stop();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // A back press during a preview only stops the sound and shows the hint; the next press,
        // with nothing playing, leaves the screen.
        if (stopTmsound())
            Toast.makeText(this, "Press Back Again To Exit", Toast.LENGTH_SHORT).show();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and frees the player so a tone does not outlive the screen.
        stopTmsound();
        if (tmsound != null) tmsound.release();
    }
}
