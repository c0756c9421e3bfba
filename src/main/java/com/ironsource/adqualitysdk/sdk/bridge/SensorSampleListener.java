/*
 * Sorts incoming sensor events by sensor type. Accelerometer and gyroscope readings are appended
 * as copies to lists owned by the caller. Magnetometer and pressure readings keep only their
 * latest first value, in one-element arrays that the caller also holds. Events from any other
 * sensor type are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.List;

// Keeps SensorDataCollector's samples: accelerometer and gyroscope readings, the last magnetometer and pressure value.
public final class SensorSampleListener implements SensorEventListener {
    public final List<float[]> accelReads;
    public final List<float[]> gyroReads;
    public final float[] lastMag;
    public final float[] lastPressure;

    public SensorSampleListener(List<float[]> accelReads, List<float[]> gyroReads, float[] lastMag, float[] lastPressure) {
        this.accelReads = accelReads;
        this.gyroReads = gyroReads;
        this.lastMag = lastMag;
        this.lastPressure = lastPressure;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            // The values array is cloned because the system may reuse the same array for later
            // events, which would otherwise overwrite readings already stored in the list.
            this.accelReads.add(event.values.clone());
        } else if (type == Sensor.TYPE_GYROSCOPE) {
            this.gyroReads.add(event.values.clone());
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            // Only values[0] is kept, and it is written into slot 0 of the caller's array, so the
            // caller always reads the newest value without getting a new array.
            this.lastMag[0] = event.values[0];
        } else if (type == Sensor.TYPE_PRESSURE) {
            this.lastPressure[0] = event.values[0];
        }
    }

    /**
     * Accuracy changes are ignored; only the readings themselves are recorded.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
