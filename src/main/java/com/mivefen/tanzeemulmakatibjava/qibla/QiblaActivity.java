/*
 * Shows a compass screen with three arrows, each pointing toward a fixed target coordinate, over a
 * dial that turns against the device heading. Each target's bearing from north is computed from
 * the current GPS fix in fetch_GPS and stored in preferences under its own key. getBearing reuses
 * a stored bearing or triggers a new fetch. On each compass reading, the listener turns every
 * arrow by its stored bearing minus the heading, then turns the dial. The lifecycle callbacks
 * start and stop the Compass that setupCompass creates, and currentAzimuth carries the last
 * heading between readings.
 */
package com.mivefen.tanzeemulmakatibjava.qibla;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.TasbeehActivity;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.GPSTracker;

public class QiblaActivity extends AppCompatActivity {

    /**
     * Last heading in degrees, used as the start angle of the next animation for the dial and all
     * three arrows; it stays 0 until the first reading.
     */
    private float currentAzimuth;
    private static final String TAG = "CompassActivity";

    /**
     * Replaced on every setupCompass call, so only the instance from the last call is held, and
     * the lifecycle callbacks start and stop only that one.
     */
    private Compass compass;
    private ImageView arrowViewQiblat;
    private ImageView imageDial;

    private TextView text_atas, text_bawah;
    public LocationManager locationManager;
    /**
     * Backs the Save and Get helpers; holds the bearings in degrees under the kiblat_derajat keys,
     * plus the permission_granted flag.
     */
    SharedPreferences prefs;
    ImageView main_image_iran, main_image_iraq;

    GPSTracker gps;
    /**
     * The gps menu item, null until onCreateOptionsMenu runs; every icon change checks it first.
     */
    public MenuItem item;
    public Menu menu_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qibla);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTitle(R.string.ziyarat_numa);
        init();
        CommonClass.addlistners(this);
        TextView textView = findViewById(R.id.ziyarat_bottom);
        textView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // prefs and the two text views must be set before setupCompass, because getBearing reads
        // prefs and writes those texts.
        prefs = getSharedPreferences("", MODE_PRIVATE);
        // fetch_GPS replaces this tracker on every call.
        gps = new GPSTracker(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        arrowViewQiblat = findViewById(R.id.main_image_qiblat);
        imageDial = findViewById(R.id.main_image_dial);
        text_atas = findViewById(R.id.teks_atas);
        text_bawah = findViewById(R.id.teks_bawah);
        // Each of these calls repeats the permission check and bearing lookup for all three views
        // and builds a new Compass, so the work runs three times.
        setupCompass(arrowViewQiblat);
        setupCompass(findViewById(R.id.main_image_iraq));
        setupCompass(findViewById(R.id.main_image_iran));
    }

    private void opentasbeeh() {
        Intent i = new Intent(QiblaActivity.this, TasbeehActivity.class);
        startActivity(i);
    }

    private void init() {

        main_image_iraq = findViewById(R.id.main_image_iraq);
        main_image_iran = findViewById(R.id.main_image_iran);

    }

    /**
     * The compass is started in both onStart and onResume and stopped in both onPause and onStop,
     * so start or stop can run twice in a row.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "start compass");
        if (compass != null) {
            compass.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (compass != null) {
            compass.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (compass != null) {
            compass.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "stop compass");
        if (compass != null) {
            compass.stop();
        }
    }

    /**
     * The permission branch runs first, but the listener and the Compass are built in both
     * branches, so the arrows animate even before any bearing exists.
     */
    private void setupCompass(ImageView arrow) {

        if ((ContextCompat.checkSelfPermission(QiblaActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(QiblaActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(QiblaActivity.this, "com.android.alarm.permission.SET_ALARM")
                == PackageManager.PERMISSION_GRANTED)) {
            getBearing(findViewById(R.id.main_image_iran), "kiblat_derajat 3");
            getBearing(findViewById(R.id.main_image_iraq), "kiblat_derajat 2");
            getBearing(findViewById(R.id.main_image_qiblat), "kiblat_derajat");
        } else {
            text_atas.setText(getResources().getString(R.string.msg_permission_not_granted_yet));
            text_bawah.setText(getResources().getString(R.string.msg_permission_not_granted_yet));
            // Request code 1 is the value onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(
                    QiblaActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    1);
        }


        Compass.CompassListener cl = new Compass.CompassListener() {
            @Override
            public void onNewAzimuth(float azimuth) {
                // Each reading looks up the three views again by id and reads each bearing from
                // prefs, so a bearing saved by fetch_GPS takes effect on the next reading.
                adjustArrowQiblat(findViewById(R.id.main_image_iran), azimuth, "kiblat_derajat 3");
                adjustArrowQiblat(findViewById(R.id.main_image_iraq), azimuth, "kiblat_derajat 2");
                adjustArrowQiblat(findViewById(R.id.main_image_qiblat), azimuth, "kiblat_derajat");
                adjustGambarDial(azimuth);
            }
        };

        compass = new Compass(this);
        compass.setListener(cl);
    }

    /**
     * Rotates the dial about its center from minus the old heading to minus the new one, so the
     * dial's north stays toward north. For example, a heading change from 10 to 30 animates from
     * -10 to -30 degrees over 500 ms, and fill-after keeps the final angle.
     */
    public void adjustGambarDial(float azimuth) {
        Animation an = new RotateAnimation(-currentAzimuth, -azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        currentAzimuth = azimuth;

        an.setDuration(500);
        an.setRepeatCount(0);
        an.setFillAfter(true);

        imageDial.startAnimation(an);
    }

    /**
     * A target with no stored bearing reads 0, so its arrow turns with the dial. Example: bearing
     * 120 and heading 30 end at 90 degrees, clockwise from the image's rest position. Visibility
     * is only ever turned on here, so an arrow hidden by fetch_GPS stays hidden until its bearing
     * is positive.
     */
    public void adjustArrowQiblat(ImageView imageView, float azimuth, String key_Shared_Prefs) {
        float derajatQiblat = GetFloat(key_Shared_Prefs);
        // Starts from the stored azimuth shifted by this target's saved bearing and ends at
        // -azimuth shifted by the same bearing, so the arrow points at the target.
        // currentAzimuth is the last heading, shared with the dial and the other arrows; the dial,
        // adjusted after the arrows, moves it on.
        Animation an = new RotateAnimation(-currentAzimuth + derajatQiblat, -azimuth + derajatQiblat,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        an.setDuration(500);
        an.setRepeatCount(0);
        an.setFillAfter(true);

        imageView.startAnimation(an);
        if (derajatQiblat > 0) {
            imageView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The 0.0001 threshold treats the default 0 as "never computed"; a stored bearing of exactly 0
     * counts as absent too. When a bearing is missing, all three targets are recomputed, not only
     * the one asked for.
     */
    public void getBearing(ImageView imageView, String strPrefName) {
        float kibla = GetFloat(strPrefName);

        if (kibla > 0.0001) {
            // Each call overwrites the top text, so after setupCompass the last call's bearing is
            // the one shown.
            text_bawah.setText(getResources().getString(R.string.your_location) + " " + getResources().getString(R.string.using_last_location));
            text_atas.setText((getResources().getString(R.string.qibla_direction)) + " " + kibla + " " + getResources().getString(R.string.degree_from_north));
            if (item != null) {
                item.setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.gps_off));
            }

            imageView.setVisibility(View.VISIBLE);
            return;
        } else {
            fetch_GPS(findViewById(R.id.main_image_qiblat));
            fetch_GPS(findViewById(R.id.main_image_iraq));
            fetch_GPS(findViewById(R.id.main_image_iran));
            return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each setupCompass call asks; the asks made while the first is open come back empty.
        if (requestCode == 1 && grantResults.length > 0) {
            // Only the first result is checked.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SaveBoolean("permission_granted", true);
                text_atas.setText(getResources().getString(R.string.msg_permission_granted));
                text_bawah.setText(getResources().getString(R.string.msg_permission_granted));
                return;
            }
            // Denying the permission closes the screen.
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_permission_required), Toast.LENGTH_LONG).show();
            QiblaActivity.this.finish();
        }
    }

    /**
     * The setters use apply, which updates the in-memory values at once and writes to disk later,
     * so a Get right after a Save sees the new value.
     */
    public void SaveString(String strKey, String strValue) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(strKey, strValue);
        edit.apply();
    }

    public String GetString(String strKey) {
        return prefs.getString(strKey, "");
    }

    public void SaveBoolean(String strKey, Boolean bolValue) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(strKey, bolValue.booleanValue());
        edit.apply();
    }

    public Boolean GetBoolean(String strKey) {
        return prefs.getBoolean(strKey, false);
    }

    public void Savelong(String strKey, Long longValue) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(strKey, longValue.longValue());
        edit.apply();
    }

    public Long Getlong(String strKey) {
        return prefs.getLong(strKey, 0);
    }

    public void SaveFloat(String strKey, Float floatValue) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putFloat(strKey, floatValue.floatValue());
        edit.apply();
    }

    /**
     * Returns 0.0f for a missing key, the value getBearing and adjustArrowQiblat treat as "no
     * bearing".
     */
    public Float GetFloat(String strKey) {
        return Float.valueOf(prefs.getFloat(strKey, 0.0f));
    }


    /**
     * setupCompass runs from onCreate before this, while item is still null, so icon changes made
     * during that first lookup are skipped.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gps, menu);
        item = menu.findItem(R.id.gps);
        return true;
    }

    /**
     * Recomputes all three bearings from a fresh fix and overwrites the stored values.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.gps) {
            fetch_GPS(findViewById(R.id.main_image_iraq));
            fetch_GPS(findViewById(R.id.main_image_iran));
            fetch_GPS(findViewById(R.id.main_image_qiblat));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds a new tracker, computes the bearing from the current position to the target chosen by
     * which view was passed, and saves it under that view's key. The view is matched by identity
     * against findViewById results.
     */
    public void fetch_GPS(ImageView imageView) {
        gps = new GPSTracker(this);
        if (gps.canGetLocation()) {
            double mlat = gps.getLatitude();
            double mlon = gps.getLongitude();
            text_bawah.setText(getResources().getString(R.string.your_location) + "\n" + "Lat: " + mlat + " " + "Long: " + mlon);
            Log.e("TAG", "GPS is on");
            double ltd = gps.getLatitude();
            double lng = gps.getLongitude();
            // A location at (0, 0) means no fix yet
            if (Math.abs(ltd) < 0.001 && Math.abs(lng) < 0.001) {
                imageView.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.GONE);
                text_atas.setText((getResources().getString(R.string.location_not_ready)));
                text_bawah.setText(getResources().getString(R.string.location_not_ready));
                if (item != null) {
                    item.setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.gps_off));
                }

            } else {

                if (item != null) {
                    item.setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.gps_on));
                }
                // The default target applies to main_image_qiblat and to any view that matches
                // neither of the other ids.
                double long_masjidil_haram = 39.826206;
                if (imageView == findViewById(R.id.main_image_iran)) {
                    long_masjidil_haram = 59.6094;
                } else if (imageView == findViewById(R.id.main_image_iraq)) {
                    long_masjidil_haram = 44.0323;
                }
                // The target latitude is kept in radians for the trigonometry below, while the
                // longitude stays in degrees until the difference is taken.
                double lat_masjidil_haram = Math.toRadians(21.422487);
                if (imageView == findViewById(R.id.main_image_iran)) {
                    lat_masjidil_haram = Math.toRadians(36.2862); // Mashhad
                } else if (imageView == findViewById(R.id.main_image_iraq)) {
                    lat_masjidil_haram = Math.toRadians(32.6164);
                }
                Log.e(TAG, "fetch_GPS: lat : " + lat_masjidil_haram + " long : " + long_masjidil_haram);
                double lokasi_lat = Math.toRadians(ltd);

                // This is the initial great-circle bearing: y = sin(Δlon)·cos(lat2), x =
                // cos(lat1)·sin(lat2) − sin(lat1)·cos(lat2)·cos(Δlon). atan2 gives −180 to 180
                // degrees, and adding 360 then taking the remainder maps it to [0, 360); for
                // example, −45 becomes 315.
                double longDiff = Math.toRadians(long_masjidil_haram - lng);
                double y = Math.sin(longDiff) * Math.cos(lat_masjidil_haram);
                double x = Math.cos(lokasi_lat) * Math.sin(lat_masjidil_haram) - Math.sin(lokasi_lat)
                        * Math.cos(lat_masjidil_haram) * Math.cos(longDiff);

                float product_qiblat = (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
                // A view matching none of the three ids gets no saved bearing, though the text and
                // toast still show the result.
                if (imageView == findViewById(R.id.main_image_iran)) {
                    SaveFloat("kiblat_derajat 3", product_qiblat);
                } else if (imageView == findViewById(R.id.main_image_iraq)) {
                    SaveFloat("kiblat_derajat 2", product_qiblat);
                } else if (imageView == findViewById(R.id.main_image_qiblat)) {
                    SaveFloat("kiblat_derajat", product_qiblat);
                }

                text_atas.setText((getResources().getString(R.string.qibla_direction)) + " " + product_qiblat + " " + getResources().getString(R.string.degree_from_north));
                Toast.makeText(getApplicationContext(), (getResources().getString(R.string.qibla_direction)) + " " + product_qiblat + " " + getResources().getString(R.string.degree_from_north), Toast.LENGTH_LONG).show();


                imageView.setVisibility(View.VISIBLE);

            }
        } else {
            // Without a location source the user is prompted to enable one, and no bearing is
            // computed or saved.
            gps.showSettingsAlert();
            text_atas.setText(getResources().getString(R.string.pls_enable_location));
            text_bawah.setText(getResources().getString(R.string.pls_enable_location));
            if (item != null) {
                item.setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.gps_off));
            }

        }
    }
}
