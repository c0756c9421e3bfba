/*
 * Samples motion, pressure and magnetic sensors for about half a second, then reads screen
 * brightness and packs derived metrics and numeric flags into a ConfigSnapshot. getSettings blocks
 * its caller while a dedicated HandlerThread feeds readings through SensorSampleListener into
 * shared lists and one-slot arrays. The listener is unregistered and the thread quit before those
 * lists are read. The snapshot's first field is true only when no flag was raised.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SensorDataCollector implements NamedSettingsProvider {
    public final Context context;

    public SensorDataCollector(Context context) {
        this.context = context;
    }

    // Mean of the per-axis variances over the first three components of each reading
    public static double computeVariance(CopyOnWriteArrayList<float[]> reads) {
        if (reads.size() < 2) {
            return 0.0;
        }
        double totalVar = 0.0;
        int axis = 0;
        while (axis <= 2) {
            double sum = 0.0;
            Iterator<float[]> it = reads.iterator();
            while (it.hasNext()) {
                sum += it.next()[axis];
            }
            double mean = sum / reads.size();
            double sqDiff = 0.0;
            Iterator<float[]> it2 = reads.iterator();
            while (it2.hasNext()) {
                float value = it2.next()[axis];
                sqDiff += (value - mean) * (value - mean);
            }
            totalVar += sqDiff / reads.size();
            axis++;
        }
        return totalVar / 3;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ConfigSnapshot getSettings() {
        Float f;
        ArrayList flags = new ArrayList();
        SensorManager manager = (SensorManager) this.context.getSystemService(StringFog.decrypt("", ""));
        if (manager == null) {
            // Without a sensor manager, flag 60 is returned at once with no metrics.
            flags.add(60);
            return new ConfigSnapshot(false, flags, null, StringFog.decrypt("", ""));
        }
        // These are the platform sensor types accelerometer (1), gyroscope (4), pressure (6) and
        // magnetic field (2).
        Sensor sensor = manager.getDefaultSensor(1);
        Sensor gyroSensor = manager.getDefaultSensor(4);
        Sensor pressureSensor = manager.getDefaultSensor(6);
        Sensor magnetometer = manager.getDefaultSensor(2);
        // A missing gyroscope adds 61 and missing pressure adds 62, but a missing magnetometer or
        // accelerometer adds no flag here.
        if (gyroSensor == null) {
            flags.add(61);
        }
        if (pressureSensor == null) {
            flags.add(62);
        }
        CopyOnWriteArrayList<float[]> accelReads = new CopyOnWriteArrayList<>();
        CopyOnWriteArrayList<float[]> gyroReads = new CopyOnWriteArrayList<>();
        // One-element arrays let the listener store the latest value, and NaN means no reading
        // arrived.
        final float[] lastMag = {Float.NaN};
        final float[] lastPressure = {Float.NaN};
        CountDownLatch latch = new CountDownLatch(1);
        HandlerThread thread2 = new HandlerThread(StringFog.decrypt("", ""));
        thread2.start();
        Handler sensorHandler = new Handler(thread2.getLooper());
        SensorSampleListener listener = new SensorSampleListener(accelReads, gyroReads, lastMag, lastPressure);
        // Collect sensor samples on a background thread for about half a second
        try {
            if (sensor != null) {
                // A rate of 0 is SensorManager.SENSOR_DELAY_FASTEST, and callbacks run on the
                // sensor thread, not the caller's.
                manager.registerListener(listener, sensor, 0, sensorHandler);
            }
            if (gyroSensor != null) {
                manager.registerListener(listener, gyroSensor, 0, sensorHandler);
            }
            if (pressureSensor != null) {
                manager.registerListener(listener, pressureSensor, 0, sensorHandler);
            }
            if (magnetometer != null) {
                manager.registerListener(listener, magnetometer, 0, sensorHandler);
            }

            sensorHandler.postDelayed(new LatchReleaseTask(latch), 500L);
            // The latch is released by a task on the sensor thread after 500 ms. The 600 ms cap
            // lets the caller go on even if that task never runs.
            latch.await(600L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            manager.unregisterListener(listener);
            thread2.quitSafely();
        }
        double variance = computeVariance(accelReads);
        if (accelReads.isEmpty()) {
            f = Float.valueOf(0.0f);
        } else {
            // Counts near-zero readings whose absolute x+y+z sum is under 0.05. For example, 19
            // static readings out of 20 give 0.95, which exceeds 0.9 and adds flag 63.
            int staticCount = 0;
            Iterator<float[]> it = accelReads.iterator();
            while (it.hasNext()) {
                float[] read = it.next();
                if (Math.abs(read[0]) + Math.abs(read[1]) + Math.abs(read[2]) < 0.05f) {
                    staticCount++;
                }
            }
            f = Float.valueOf((float) staticCount / accelReads.size());
        }
        // An accelerometer that exists but delivered no samples raises 60, the same flag used when
        // there is no sensor manager.
        if (accelReads.isEmpty() && sensor != null) {
            flags.add(60);
        }
        if (f.floatValue() > 0.9f) {
            flags.add(63);
        }
        double gyroVariance = computeVariance(gyroReads);

        Float f2 = null;

        try {
            // The setting is scaled from 0–255 to 0–1, so 128 gives about 0.502. A missing setting
            // (default -1) or an exception yields null, and that key is then omitted.
            int brightness = Settings.System.getInt(this.context.getContentResolver(), StringFog.decrypt("", ""), -1);
            f2 = brightness >= 0 ? (float) brightness / 255.0f : null;
        } catch (Exception e2) {
            f2 = null;
        }
        Float screenBrightness = f2;
        if (screenBrightness != null && screenBrightness.floatValue() == 0.0f) {
            flags.add(64);
        }
        Float pressureValue = lastPressure[0];
        if (Float.isNaN(pressureValue)) {
            pressureValue = null;
        }
        boolean hasPressure = pressureSensor != null;
        // The flag state is captured before the JSON is built, and a JSON failure substitutes a
        // fixed string without changing it.
        boolean isEmpty = flags.isEmpty();
        String metricsJson = null;
        try {
            JSONObject json = new JSONObject();
            json.put(StringFog.decrypt("", ""), variance);
            json.put(StringFog.decrypt("", ""), gyroVariance);
            json.put(StringFog.decrypt("", ""), f.floatValue());
            if (screenBrightness != null) {
                json.put(StringFog.decrypt("", ""), screenBrightness.floatValue());
            }
            json.put(StringFog.decrypt("", ""), hasPressure);
            if (pressureValue != null) {
                json.put(StringFog.decrypt("", ""), pressureValue.floatValue());
            }
            metricsJson = json.toString();
        } catch (Exception e3) {
            metricsJson = StringFog.decrypt("", "");
        }
        return new ConfigSnapshot(isEmpty, flags, metricsJson, null);
    }
}
