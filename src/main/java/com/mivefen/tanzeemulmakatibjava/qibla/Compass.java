/*
 * Turns accelerometer and magnetometer readings into a compass heading. start registers this
 * object for both sensors. Each event stores the newest reading of its own sensor, and once both
 * sensors have reported, every event recomputes the heading and passes it to the listener. stop
 * unregisters the object from both sensors.
 */
package com.mivefen.tanzeemulmakatibjava.qibla;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The device heading in degrees clockwise from magnetic north, from the accelerometer and the
 * magnetometer, reported to the listener on each sensor change.
 */
public class Compass implements SensorEventListener {

    public interface CompassListener {
        void onNewAzimuth(float azimuth);
    }

    private final SensorManager sensorManager;
    private final Sensor gsensor;
    private final Sensor msensor;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    /**
     * The have flags stay true after stop. After a restart, the old reading of one sensor is
     * therefore combined with the first new reading of the other.
     */
    private boolean haveGravity, haveGeomagnetic, started;
    private CompassListener listener;

    public Compass(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        gsensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        msensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void setListener(CompassListener listener) {
        this.listener = listener;
    }

    /** Safe to call again while started: the sensors are registered once. */
    public void start() {
        if (started) return;
        started = true;
        sensorManager.registerListener(this, gsensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, msensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        started = false;
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are copied because the framework may reuse the event's array for later
            // events.
            System.arraycopy(event.values, 0, gravity, 0, 3);
            haveGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            haveGeomagnetic = true;
        }
        float[] r = new float[9];
        // getRotationMatrix returns false when the readings give no usable matrix, for example in
        // free fall, and no heading is sent in that case.
        if (haveGravity && haveGeomagnetic && SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(r, orientation);
            // orientation[0] is in radians from -π to π. Adding 360 to the degrees and taking %
            // 360 maps it into 0 to 360, so -90° becomes 270°.
            float azimuth = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
            if (listener != null) {
                listener.onNewAzimuth(azimuth);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
