/*
 * Holds one Location for the app, filled first from the providers' cached fixes and then by the
 * first update they deliver. The constructor calls getLocation at once, so a new tracker already
 * has a fix when permission is granted and a provider has one cached. onLocationChanged replaces
 * it with the first new fix and then stops all updates. canGetLocation and the coordinate getters
 * only read the stored location.
 */
package com.mivefen.tanzeemulmakatibjava.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

/**
 * The device's position from its GPS and network providers: the last fix they know, and the next
 * one they report. Without the location permission it knows no position.
 */
public class GPSTracker implements LocationListener {
    private final Context context;
    private Location location;

    public GPSTracker(Context context) {
        this.context = context;
        getLocation();
    }

    /** Reads the providers' last fixes (GPS's preferred) and asks the enabled ones for a new fix. */
    public Location getLocation() {
        // Either fine or coarse permission is enough; with neither, whatever location is already
        // stored is returned, which is null on a fresh tracker.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return location;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Network is read first and GPS second, so a GPS last fix overwrites a network one.
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                // Asks for updates at most every 60000 ms or 10 m; registering needs a thread with
                // a Looper, such as the main thread.
                manager.requestLocationUpdates(provider, 60000, 10, this);
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) location = last;
            }
        }
        return location;
    }

    public boolean canGetLocation() {
        return location != null;
    }

    public double getLatitude() {
        // 0 stands for no fix, so check canGetLocation first, since 0, 0 is also a real point.
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    /** Offers the system's location settings. */
    public void showSettingsAlert() {
        new AlertDialog.Builder(context)
                .setTitle("GPS settings")
                .setMessage("Location is not available. Do you want to turn it on in the settings?")
                .setPositiveButton("Settings", (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
