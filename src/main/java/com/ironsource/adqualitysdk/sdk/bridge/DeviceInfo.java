/*
 * Collects device metrics into JSON objects: network receive rate, memory figures, screen size and
 * a shared set of values. Screen size lives in one lazily created static object that starts with
 * -1 placeholders and is overwritten by updateScreenSize. sharedInfo is read under the DeviceInfo
 * class lock and merged into the caller's object. Each collector catches Throwable and reports it
 * through AdQualityLogger with the log tag, so a failure leaves the target object partly filled
 * instead of propagating.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.TrafficStats;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfo {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String rxSpeedKey = StringFog.decrypt("", "");
    public static final String rxBytesKey = StringFog.decrypt("", "");
    public static final String availMemKey = StringFog.decrypt("", "");
    public static final String thresholdKey = StringFog.decrypt("", "");
    public static final String lowMemoryKey = StringFog.decrypt("", "");
    public static final String totalMemKey = StringFog.decrypt("", "");
    public static final String widthKey = StringFog.decrypt("", "");
    public static final String heightKey = StringFog.decrypt("", "");
    public static final String stringKey1 = StringFog.decrypt("", "");
    public static final String stringKey2 = StringFog.decrypt("", "");
    public static final String stringKey3 = StringFog.decrypt("", "");
    public static final String stringKey4 = StringFog.decrypt("", "");
    public static final String stringKey5 = StringFog.decrypt("", "");
    public static final String stringKey6 = StringFog.decrypt("", "");
    public static final String stringKey7 = StringFog.decrypt("", "");
    public static final String stringKey8 = StringFog.decrypt("", "");
    public static final String stringKey9 = StringFog.decrypt("", "");
    public static final String stringKey10 = StringFog.decrypt("", "");
    public static final String stringKey11 = StringFog.decrypt("", "");
    public static final String stringKey12 = StringFog.decrypt("", "");
    public static final String stringKey13 = StringFog.decrypt("", "");
    public static final String stringKey14 = StringFog.decrypt("", "");
    public static final String stringKey15 = StringFog.decrypt("", "");
    public static final String stringKey16 = StringFog.decrypt("", "");
    /**
     * Created on first access by getCachedInfo; every caller receives the same instance, so later
     * screen updates are visible to anyone holding it.
     */
    public static JSONObject cachedInfo = null;
    /**
     * Only read here, under the DeviceInfo class lock, by mergeSharedInfo.
     */
    public static JSONObject sharedInfo;

    /**
     * Takes a receive-byte reading, two clock readings and a second byte reading, then writes
     * bytes per second and the latest total. The rate is 1000 divided by the elapsed milliseconds,
     * times the byte delta: 500 ms and 2000 new bytes give 1000 / 500 * 2000 = 4000.
     */
    public static void addRxSpeed(JSONObject info) {
        try {
            long currentRxBytes = TrafficStats.getTotalRxBytes();
            long beforeMs = System.currentTimeMillis();
            long afterMs = System.currentTimeMillis();
            long rxDifference = -1;
            // TrafficStats reports -1 when the counter is unsupported, so in that case neither key
            // is written.
            if (rxDifference != currentRxBytes) {
                long currentRxBytes2 = TrafficStats.getTotalRxBytes();
                int bytesPerSecond = Math.round(1000.0F / (afterMs - beforeMs) * (currentRxBytes2 - currentRxBytes));
                info.put(rxSpeedKey, bytesPerSecond);
                info.put(rxBytesKey, currentRxBytes2);
            }
        } catch (Throwable err) {
            String str = logTag;
            AdQualityLogger.logErrorDetailed(str, str, StringFog.decrypt("", ""), err, null, false);
        }
    }

    /**
     * Lazily builds the shared object with width and height both -1, meaning unknown until
     * putScreenSize stores real values; a JSONException during setup is ignored.
     */
    public static synchronized JSONObject getCachedInfo() {
        synchronized (DeviceInfo.class) {
            if (cachedInfo == null) {
                cachedInfo = new JSONObject();
                try {
                    cachedInfo.put(widthKey, -1);
                    cachedInfo.put(heightKey, -1);
                } catch (JSONException e) {
                }
            }
        }
        return cachedInfo;
    }

    /**
     * Takes height before width; a zero or negative dimension leaves the stored values untouched,
     * so a bad reading never replaces a good one or the -1 placeholders.
     */
    public static void putScreenSize(int height, int width) {
        if (height > 0 && width > 0) {
            try {
                getCachedInfo().put(widthKey, width);
                getCachedInfo().put(heightKey, height);
            } catch (Throwable err) {
                String str = logTag;
                AdQualityLogger.logErrorDetailed(str, str, StringFog.decrypt("", ""), err, null, false);
            }
        }
    }

    /**
     * A null activity is ignored; otherwise the measurement uses the activity's application
     * context.
     */
    public static synchronized void updateScreenSize(Activity activity) {
        synchronized (DeviceInfo.class) {
            if (activity != null) {
                updateScreenSize(activity.getApplicationContext());
            }
        }
    }

    public static synchronized void updateScreenSize(Context context) {
        synchronized (DeviceInfo.class) {
            if (context != null) {
                try {
                    WindowManager windowManager = (WindowManager) context.getSystemService(StringFog.decrypt("", ""));
                    // On API 30 and later the current window bounds are tried first and, when
                    // present, end the method; on older versions, with null bounds or after a
                    // thrown error, display metrics from resources are used instead.
                    if (!(windowManager == null || Build.VERSION.SDK_INT < 30)) {
                        try {
                            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                            if (bounds != null) {
                                putScreenSize(bounds.height(), bounds.width());
                                return;
                            }
                        } catch (Throwable err) {
                            String str = logTag;
                            AdQualityLogger.logErrorDetailed(str, str, StringFog.decrypt("", ""), err, null, false);
                        }
                    }
                    Resources resources = context.getResources();
                    if (resources != null) {
                        DisplayMetrics metrics2 = resources.getDisplayMetrics();
                        if (metrics2 != null) {
                            putScreenSize(metrics2.heightPixels, metrics2.widthPixels);
                        }
                    }
                } catch (Throwable err2) {
                    String str2 = logTag;
                    AdQualityLogger.logErrorDetailed(str2, str2, StringFog.decrypt("", ""), err2, null, false);
                }
            }
        }
    }

    public static void addMemoryInfo(Context context, JSONObject info) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringFog.decrypt("", ""));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // Byte counts are divided by 1048576 with integer division, giving whole mebibytes:
            // 3221225472 bytes of available memory is stored as 3072.
            info.put(availMemKey, memoryInfo.availMem / 1048576);
            info.put(thresholdKey, memoryInfo.threshold / 1048576);
            // The low-memory key is written only when the flag is true, so its absence means
            // false.
            if (memoryInfo.lowMemory) {
                info.put(lowMemoryKey, memoryInfo.lowMemory);
            }
            info.put(totalMemKey, memoryInfo.totalMem / 1048576);
        } catch (Throwable err) {
            // Keys written before the failure stay in info.
            AdQualityLogger.logError(logTag, StringFog.decrypt("", "") + err.getLocalizedMessage());
        }
    }

    /**
     * Takes the shared object reference under the class lock, then passes it through
     * JsonUtils.copyJson and merges the result into info outside the lock.
     */
    public static void mergeSharedInfo(JSONObject info) {
        JSONObject shared;
        synchronized (DeviceInfo.class) {
            shared = sharedInfo;
        }
        JsonUtils.mergeInto(info, JsonUtils.copyJson(shared, false), false);
    }
}
