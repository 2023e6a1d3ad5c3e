package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' LatLng (not served by any registry here), as the Places stand-in
 * returns it: a position in degrees.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
