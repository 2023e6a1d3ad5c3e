/*
 * Turns a latitude and longitude into a one-line address on a new thread and reports back through
 * the given Handler. The result always arrives as a Message whose bundle holds an "address"
 * string: what is 1 with the geocoded text, or 0 with a fallback naming the coordinates. The
 * handler's own looper thread runs the reply, so the caller can update views there.
 */
package com.mivefen.tanzeemulmakatibjava.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationAddress {
    private static final String TAG = "LocationAddress";

    public static void getAddressFromLocation(final double latitude, final double longitude,
                                              final Context context, final Handler handler) {
        // Geocoder.getFromLocation blocks on network I/O, so it runs on its own thread instead of
        // the caller's.
        Thread thread = new Thread() {
            @Override public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                String result = null;
                try {
                    List<Address> list = geocoder.getFromLocation(
                            latitude, longitude, 1);
                    // A null or empty list leaves result null, which sends the fallback message
                    // below.
                    if (list != null && list.size() > 0) {
                        Address address = list.get(0);
                        // sending back the address lines, sub-locality, locality and postal code
                        StringBuilder sb = new StringBuilder();
                        // The max index is inclusive and is -1 when there are no lines, so the
                        // loop is skipped then.
                        for(int i=0;i<=address.getMaxAddressLineIndex();i++){
                            sb.append(address.getAddressLine(i)).append(", ");
                        }
                        // Any of the three may be missing (null), and is then left out.
                        if (address.getSubLocality() != null) sb.append(address.getSubLocality()).append(", ");
                        if (address.getLocality() != null) sb.append(address.getLocality()).append(", ");
                        if (address.getPostalCode() != null) sb.append(address.getPostalCode());
                        // Drops one trailing ", " left by the last part, so "Street, City, "
                        // becomes "Street, City".
                        result = sb.toString().replaceAll(", $", "");
                    }
                } catch (IOException e) {
                    Log.e(TAG, "Unable connect to Geocoder", e);
                } finally {
                    // This is in finally, so a message is sent even after an IOException; the
                    // handler always gets exactly one reply.
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    if (result != null) {
                        msg.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        msg.setData(bundle);
                    } else{
                        msg.what = 0;
                        Bundle bundle = new Bundle();
                        result = "Latitude: " + latitude +" Longitude: " + longitude +
                                "\n Unable to get address for this lat-long.";
                        bundle.putString("address", result);
                        msg.setData(bundle);
                    }
                    msg.sendToTarget();
                }
            }
        };
        thread.start();
    }
}
