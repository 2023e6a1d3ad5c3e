/*
 * Shows today's prayer times for the device location or a user-picked place and labels the next
 * prayer due. init fetches per-prayer offsets through UtilMethods.adjustment and stores them in
 * the static fields. Success and failure both go on to checkPermission. From there turnongps, and
 * enableLoc when needed, lead to addAddress, which reverse-geocodes through LocationAddress and
 * delivers the address to GeocoderHandler. setData then runs PrayTime with the stored coordinates
 * and preferences, fills the views and calls setRecentNamaj. A place picked in the autocomplete
 * overlay skips geocoding and feeds setData directly.
 */
package com.mivefen.tanzeemulmakatibjava.prayertime;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.AdjustmentModel;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.GPSTracker;
import com.mivefen.tanzeemulmakatibjava.utils.LocationAddress;
import com.mivefen.tanzeemulmakatibjava.utils.PrayTime;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener; onClick reacts only to the address view.
 */
public class PrayerActivity extends AppCompatActivity implements View.OnClickListener {
    TextClock analogClock;
    private GoogleApiClient googleApiClient;

    /**
     * Shared by the permission request and the location-settings resolution, so both results come
     * back under this code.
     */
    private static final int REQUEST_LOCATION = 101;
    private GPSTracker gpsTracker;
    /**
     * Coordinates last taken from GPSTracker or from a picked place; setData reads them and stores
     * them in preferences.
     */
    private double mLat, mLang;
    private TextView currentAddress;
    private Place sourcePlace;
    private TextView prayerTime, namaz1, namaz2, namaz3, namaz4, namaz5, namaz6, namaz7, namaz8;
    TextView prayerTime1;
    Toolbar tootlbar_namaz;
    TextView date, islamicdate;
    TextView difference;
    private LocationAddress locationAddress;
    /**
     * Static offsets filled from the adjustment response, in the order PrayTime.tune receives them
     * in setData. They start at 0, stay 0 when the call fails, and keep their last values across
     * activity instances.
     */
    public static int FAJR = 0;
    public static int ASR = 0;
    public static int MAGHRIB = 0;
    public static int SUNRISE = 0;
    public static int SUNSET = 0;
    public static int ISHA = 0;
    public static int DHUHR = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before setSupportActionBar, because init assigns tootlbar_namaz.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prayer);
        // Hides the status bar for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        init();
        TextView tv_srt = findViewById(R.id.namaz_bottom);
        int color = getResources().getColor(R.color.colorPrimary);
        tv_srt.setBackgroundColor(color);
        setSupportActionBar(tootlbar_namaz);
        CommonClass.addlistners(PrayerActivity.this);
        // date
        String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
        date.setText(currentDateTimeString);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_namaz2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The settings item opens SetAlarmActivity; the event is still passed to super.
        if (item.getItemId() == R.id.nav_setting) {
            Intent intent = new Intent(this, SetAlarmActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds the views, primes GPSTracker and starts the adjustment request whose callback begins
     * the location and calculation chain.
     */
    private void init() {
        tootlbar_namaz = findViewById(R.id.toolbar_namaz);
        analogClock = findViewById(R.id.analogClock);
        date = findViewById(R.id.date);

        gpsTracker = new GPSTracker(PrayerActivity.this);
        locationAddress = new LocationAddress();
        gpsTracker.getLocation();

        currentAddress = findViewById(R.id.address);

        prayerTime = findViewById(R.id.prayerTime);
        prayerTime1 = findViewById(R.id.prayerTime1);
        difference = findViewById(R.id.difference);

        namaz1 = findViewById(R.id.namaz1);
        namaz2 = findViewById(R.id.namaz2);
        namaz3 = findViewById(R.id.namaz3);
        namaz4 = findViewById(R.id.namaz4);
        namaz5 = findViewById(R.id.namaz5);
        namaz6 = findViewById(R.id.namaz6);
        namaz7 = findViewById(R.id.namaz7);
        namaz8 = findViewById(R.id.namaz8);

        // Runs asynchronously, so the prayer views stay unfilled until this callback reaches
        // checkPermission.
        UtilMethods.INSTANCE.adjustment(this, new mCallBackResponse() {
            @Override
            public void success(String code, String body) {
                Type listType = new TypeToken<List<AdjustmentModel>>() {
                }.getType();
                List<AdjustmentModel> adjustments = new Gson().fromJson(body, listType);
                // Names are matched without regard to case, unknown names are ignored, and a
                // repeated name overwrites the earlier value. A time adjustment that isn't an
                // integer throws out of success before checkPermission is reached.
                for (AdjustmentModel in : adjustments) {
                    if (in.getPrayerName().equalsIgnoreCase("Fajr")) {
                        FAJR = Integer.parseInt(in.getTimeAdj());
                    } else if (in.getPrayerName().equalsIgnoreCase("Sunrise")) {
                        SUNRISE = Integer.parseInt(in.getTimeAdj());

                    } else if (in.getPrayerName().equalsIgnoreCase("Dhuhr")) {
                        DHUHR = Integer.parseInt(in.getTimeAdj());

                    } else if (in.getPrayerName().equalsIgnoreCase("Asr")) {
                        ASR = Integer.parseInt(in.getTimeAdj());

                    } else if (in.getPrayerName().equalsIgnoreCase("Sunset")) {
                        SUNSET = Integer.parseInt(in.getTimeAdj());

                    } else if (in.getPrayerName().equalsIgnoreCase("Maghrib")) {
                        MAGHRIB = Integer.parseInt(in.getTimeAdj());

                    } else if (in.getPrayerName().equalsIgnoreCase("Isha")) {
                        ISHA = Integer.parseInt(in.getTimeAdj());
                    }
                }
                // The location lookup, and so the prayer calculation, starts only after the
                // adjustments are stored. On fail it starts without them.
                checkPermission(null);

            }

            @Override
            public void fail(String error) {
                checkPermission(null);
            }
        });
        // Places must be initialized before onClick builds the Autocomplete intent.
        Places.initialize(getApplicationContext(), getString(R.string.google_maps_key));

    }

    /**
     * The location lookup starts only when all three permissions are held; otherwise the system
     * dialog answers in onRequestPermissionsResult.
     */
    public void checkPermission(View v) {
        if ((ContextCompat.checkSelfPermission(PrayerActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(PrayerActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(PrayerActivity.this, "com.android.alarm.permission.SET_ALARM") == PackageManager.PERMISSION_GRANTED)
        ) {
            turnongps();
        } else {
            // The request code REQUEST_LOCATION routes the answer to onRequestPermissionsResult.
            ActivityCompat.requestPermissions(PrayerActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
    }

    /**
     * Chooses between reading the location now through addAddress and first asking the user to
     * switch GPS on through enableLoc.
     */
    private void turnongps() {
        LocationManager service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (enabled && hasGPSDevice(this)) {
            addAddress();
        }

        if (!hasGPSDevice(this)) {

        }
        // The provider state is read again. A device that has GPS with the provider off goes to
        // enableLoc; every other case reads the location straight away.
        enabled = service
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled && hasGPSDevice(this)) {
            enableLoc();
        } else {
            addAddress();
        }
    }

    /**
     * Returns false when there is no LocationManager or provider list, and otherwise reports
     * whether the GPS provider is among all providers.
     */
    private boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    /**
     * Connects a Play services client and checks the location settings, which can pop a dialog to
     * turn location on.
     */
    private void enableLoc() {
        // The client is built only once; a later call while it exists does nothing.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                        @Override
                        public void onConnected(Bundle bundle) {
                            // Once connected, addAddress reads the location, so this path does not
                            // wait for the settings dialog.
                            addAddress();

                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            // A suspended connection is reopened at once.
                            googleApiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {

                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            Log.d("Location error", "Location error " + connectionResult.getErrorCode());
                        }
                    }).build();
            googleApiClient.connect();

            // The high-accuracy priority and the 7000/5000 ms intervals only describe what the
            // settings check must satisfy; no location updates are requested here.
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(7000);
            locationRequest.setFastestInterval(5000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);

            // Asks for the settings dialog to be shown to the user.
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
                    .checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        // Only RESOLUTION_REQUIRED is handled. Any other status, including
                        // success, adds nothing beyond the onConnected path.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                status.startResolutionForResult(PrayerActivity.this, REQUEST_LOCATION);

                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Receives both the settings dialog result and the place-picker result.
        super.onActivityResult(requestCode, resultCode, data);
        // Check for the integer request code originally supplied to startResolutionForResult().
        if (REQUEST_LOCATION == requestCode) {
            // Any result of the settings dialog, accepted or cancelled, leads to a fresh location
            // read.
            addAddress();

        }

        // Coordinates come from the picked place, and its address is shown as is, so no geocoding
        // happens on this path.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_SOUECE && resultCode == RESULT_OK) {
            sourcePlace = Autocomplete.getPlaceFromIntent(data);
            mLat = sourcePlace.getLatLng().latitude;
            mLang = sourcePlace.getLatLng().longitude;
            setData(sourcePlace.getAddress());
        }
    }

    /**
     * Receives the reverse-geocoding result from LocationAddress. Created with no looper argument,
     * it handles messages on the looper of the thread that called addAddress.
     */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            // what == 1 carries the address under the key "address"; any other value yields null.
            // setData runs in both cases, so times are computed even when no address resolves.
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = null;
            }
            setData(locationAddress);
        }
    }

    /**
     * Shows the address, saves the coordinates, computes today's times with PrayTime and routes
     * each named time to its view before picking the next prayer.
     */
    public void setData(String cAdd) {
        AppSharedPreferences sharedPreferences = new AppSharedPreferences(getApplication());

        currentAddress.setText(cAdd);
        double mLat1 = this.mLat;
        double mLang1 = this.mLang;
        // The timezone comes from preferences, not from the device clock.
        double tzone = sharedPreferences.gettzone();

        // The coordinates are stored as strings built by concatenation with an empty string.
        sharedPreferences.setmLat("" + mLat1);
        sharedPreferences.setmLng("" + mLang1);


        PrayTime pdt = new PrayTime();
        pdt.setTimeFormat(sharedPreferences.getTimeFormat());
        pdt.setCalcMethod(sharedPreferences.getCalMethod());
        pdt.setAsrJuristic(pdt.Shafii);
        pdt.setAdjustHighLats(pdt.AngleBased);
        // The stored preference is an index into R.array.mannualnamaadj, and the entry at that
        // index is parsed as an integer offset. An index outside the array throws.
        int mannualfajradj = Integer.parseInt(getResources().getStringArray(R.array.mannualnamaadj)[sharedPreferences.getMannualFajrAdj()]);
        int mannualasradj = Integer.parseInt(getResources().getStringArray(R.array.mannualnamaadj)[sharedPreferences.getMannualAsrAdj()]);
        // Server offsets plus the manual Fajr and Asr choices. For example, FAJR 2 with a manual
        // entry of 5 tunes Fajr by 7.
        int[] offsets = {PrayerActivity.FAJR + mannualfajradj, PrayerActivity.SUNRISE, PrayerActivity.DHUHR + 0, PrayerActivity.ASR + mannualasradj, PrayerActivity.SUNSET, PrayerActivity.MAGHRIB, PrayerActivity.ISHA};
        pdt.tune(offsets);
        Date now = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        // Times are computed for the current date at the stored coordinates.
        ArrayList<String> prayerTimes = pdt.getPrayerTimes(cal, mLat1, mLang1, tzone);
        // Names and times are parallel lists matched by index, so each switch case depends on
        // PrayTime's exact name strings.
        ArrayList<String> prayerNames = pdt.getTimeNames();
        String fajr_time = "", zuhr_time = "", asr_time = "", maghrib_time = "", isha_time = "", sunrise_time = "", sunset_time = "";
        for (int i = 0; i < prayerTimes.size(); i++) {
            System.out.println(prayerNames.get(i) + " - " + prayerTimes.get(i));
            switch (prayerNames.get(i)) {
                case "Fajr":
                    fajr_time = prayerTimes.get(i);
                    // A format with one %s uses only its first argument, so each view shows the
                    // time string unchanged.
                    namaz1.setText(String.format("%s", prayerTimes.get(i), prayerTimes.get(i)));
                    break;
                case "Dhuhr":
                    zuhr_time = prayerTimes.get(i);
                    namaz2.setText(String.format("%s", prayerTimes.get(i), prayerTimes.get(i)));
                    // namaz8 is derived from Dhuhr's string. The getcalmid preference picks a
                    // plain half-day flip or a flip that also moves 40 minutes earlier.
                    if (!sharedPreferences.getcalmid()) {
                        // In 12-hour output this shows Dhuhr's own time in the other half of
                        // the day.
                        if (prayerTimes.get(i).contains("am")) {
                            namaz8.setText(String.format("%s", prayerTimes.get(i).replace("am", "pm"), prayerTimes.get(i).replace("am", "pm")));

                        } else if (prayerTimes.get(i).contains("pm")) {
                            namaz8.setText(String.format("%s", prayerTimes.get(i).replace("pm", "am"), prayerTimes.get(i).replace("pm", "am")));

                        } else {
                            // The two leading characters are read as the hour. "13:05" gives old
                            // 13 and new 1, and replaceFirst turns it into "1:05" without a
                            // leading zero.
                            int oldTime = Integer.parseInt(prayerTimes.get(i).substring(0, 2));
                            int newTime = (oldTime + 12) % 24;
                            namaz8.setText(String.format("%s", prayerTimes.get(i).replaceFirst(oldTime + "", newTime + "")));

                        }
                    } else {
                        // 40 minutes before the opposite half of the day from Dhuhr
                        if (prayerTimes.get(i).contains("am")) {
                            // "11:50am" gives 11*60+50-40 = 670 minutes, shown as "11:10pm".
                            // "00:20am" gives -20, which wraps by 720 to 700 and is shown as
                            // "11:40pm".
                            int minutes = Integer.parseInt(prayerTimes.get(i).substring(0, 2));
                            minutes = (minutes) % 24;
                            minutes = minutes * 60;
                            minutes = minutes + Integer.parseInt(prayerTimes.get(i).substring(3, 5));
                            minutes = minutes - 40;
                            // The wrap spans 720 minutes, half a day, because the hour here is on
                            // a 12-hour clock.
                            minutes = minutes < 0 ? 720 + minutes : minutes;
                            String period = "";
                            // The hour and the minute below 10 each get a leading zero.
                            if (minutes / 60 < 10) {
                                period = "0" + minutes / 60 + ":";

                            } else {
                                period = minutes / 60 + ":";

                            }
                            period += minutes % 60 < 10 ? "0" + minutes % 60 : minutes % 60;
                            period += "pm";
                            namaz8.setText(String.format("%s", period, period));

                        } else if (prayerTimes.get(i).contains("pm")) {
                            // "12:30pm" gives 12*60+30-40 = 710 minutes, shown as "11:50pm";
                            // "01:05pm" gives 25, shown as "00:25am".
                            int minutes = Integer.parseInt(prayerTimes.get(i).substring(0, 2));
                            minutes = (minutes) % 24;
                            minutes = minutes * 60;
                            minutes = minutes + Integer.parseInt(prayerTimes.get(i).substring(3, 5));
                            minutes = minutes - 40;
                            // As in the am branch, a negative result wraps within 720 minutes.
                            minutes = minutes < 0 ? 720 + minutes : minutes;
                            String period = "";
                            if (minutes / 60 < 10) {
                                period = "0" + minutes / 60 + ":";

                            } else {
                                period = minutes / 60 + ":";

                            }
                            period += minutes % 60 < 10 ? "0" + minutes % 60 : minutes % 60;
                            period += minutes / 60 == 11 ? "pm" : "am";
                            namaz8.setText(String.format("%s", period, period));

                        } else {
                            // This branch handles 24-hour strings and shifts the hour by 12 first.
                            // "12:30" gives 0*60+30-40 = -10, which wraps to 1430 and is shown
                            // as "23:50".
                            int minutes = Integer.parseInt(prayerTimes.get(i).substring(0, 2));
                            minutes = (minutes + 12) % 24;
                            minutes = minutes * 60;
                            minutes = minutes + Integer.parseInt(prayerTimes.get(i).substring(3, 5));
                            minutes = minutes - 40;
                            // The 24-hour branch wraps over 1440 minutes, a whole day, and adds no
                            // am/pm suffix.
                            minutes = minutes < 0 ? 1440 + minutes : minutes;
                            String period = "";
                            if (minutes / 60 < 10) {
                                period = "0" + minutes / 60 + ":";

                            } else {
                                period = minutes / 60 + ":";

                            }
                            period += minutes % 60 < 10 ? "0" + minutes % 60 : minutes % 60;
                            namaz8.setText(period);

                        }

                    }
                    break;
                case "Asr":
                    asr_time = prayerTimes.get(i);
                    namaz3.setText(String.format("%s", prayerTimes.get(i), prayerTimes.get(i)));
                    break;
                case "Sunset":
                    sunset_time = prayerTimes.get(i);
                    namaz7.setText(String.format("%s", prayerTimes.get(i), prayerTimes.get(i)));
                    break;
                case "Maghrib":
                    maghrib_time = prayerTimes.get(i);
                    namaz4.setText(String.format("%s", prayerTimes.get(i), prayerTimes.get(i)));
                    break;
                case "Isha":
                    isha_time = prayerTimes.get(i);
                    namaz5.setText(String.format("%s", prayerTimes.get(i), prayerTimes.get(i)));
                    break;
                case "Sunrise":
                    sunrise_time = prayerTimes.get(i);
                    namaz6.setText(String.format("%s", prayerTimes.get(i), prayerTimes.get(i)));
                    break;
            }
            Log.e("TAG", "setData: " + prayerNames.get(i) + " - " + prayerTimes.get(i));
        }

        // Only the five prayers are compared; sunrise and sunset are left out of the next-prayer
        // choice.
        setRecentNamaj(fajr_time, zuhr_time, asr_time, maghrib_time, isha_time);
    }

    /**
     * Puts the name and time of the next prayer in prayerTime and prayerTime1. Parsed times carry
     * only the time of day, so every comparison is by clock time alone.
     */
    private void setRecentNamaj(String fajr_time, String zuhr_time, String asr_time, String maghrib_time, String isha_time) {
        try {
            // A 12-hour string such as "05:12 pm" is read with its am/pm.
            DateFormat sdf = new SimpleDateFormat(fajr_time.contains("m") ? "hh:mm a" : "HH:mm", Locale.ENGLISH);
            Date fajrTime = sdf.parse(fajr_time);
            Date zuhrTime = sdf.parse(zuhr_time);
            Date asrTime = sdf.parse(asr_time);
            Date maghribTime = sdf.parse(maghrib_time);
            Date ishaTime = sdf.parse(isha_time);

            // The current time goes through the same format and back, which drops the date and
            // seconds so that it compares on the same footing as the prayer times.
            Date currentTime = sdf.parse(sdf.format(new Date()));
            // At 14:00 with Dhuhr 12:30 and Asr 15:45, the Asr branch matches. A current minute
            // equal to a prayer's minute matches no branch and leaves the labels unchanged.
            if (currentTime.before(fajrTime)) {
                prayerTime.setText("Fajr");
                prayerTime1.setText(fajr_time);


            } else if (currentTime.after(fajrTime) && (currentTime.before(zuhrTime))) {
                prayerTime.setText("Dhuhr");
                prayerTime1.setText(zuhr_time);

            } else if (currentTime.after(zuhrTime) && (currentTime.before(asrTime))) {
                prayerTime.setText("Asr");
                prayerTime1.setText(asr_time);

            } else if (currentTime.after(asrTime) && (currentTime.before(maghribTime))) {
                prayerTime.setText("Magrib");
                prayerTime1.setText(maghrib_time);

            } else if (currentTime.after(maghribTime) && (currentTime.before(ishaTime))) {
                prayerTime.setText("Isha");
                prayerTime1.setText(isha_time);
            } else if (currentTime.after(ishaTime)) {
                prayerTime.setText("Fajr");
                prayerTime1.setText(fajr_time);
            }
        } catch (ParseException e) {
            // An unparseable time, such as an empty string for a name that never appeared, leaves
            // the labels as they were.
            e.printStackTrace();
        }
    }

    /**
     * Reads the current location and starts reverse geocoding; the result comes back through a new
     * GeocoderHandler.
     */
    private void addAddress() {
        gpsTracker.getLocation();
        // Without a usable location, only GPSTracker's settings alert is shown, and no times are
        // computed on this path.
        if (gpsTracker.canGetLocation()) {
            mLat = gpsTracker.getLatitude();
            mLang = gpsTracker.getLongitude();
            // The coordinates are stored before geocoding starts, so setData uses them even when
            // no address is found.
            LocationAddress.getAddressFromLocation(mLat, mLang, getApplicationContext(), new GeocoderHandler());
        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    /**
     * Kept distinct from REQUEST_LOCATION so that onActivityResult can tell the place picker apart
     * from the settings dialog.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE_SOUECE = 102;

    @Override
    public void onClick(View v) {
        if (v == currentAddress) {
            // ADDRESS and LAT_LNG are requested because onActivityResult reads both from the
            // chosen place.
            List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME);
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields).build(this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_SOUECE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Whether granted or denied, the flow goes on to turnongps; only the REQUEST_LOCATION code
        // is acted upon.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_LOCATION:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    turnongps();

                } else {
                    turnongps();
                }
                break;
        }
    }
}
