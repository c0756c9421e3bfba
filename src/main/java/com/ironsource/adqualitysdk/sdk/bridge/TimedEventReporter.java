/*
 * Extends device-info collection with event timing, session data and SDK state, and builds reports
 * on its own background thread. postReport queues a BuildEventTask on that thread's handler.
 * collectDeviceInfo decorates the superclass output: it moves the time pair back to a stored event
 * timestamp when one exists, then adds session id, format, session count, an initialization flag,
 * version and an optional stored config value. It calls addDeviceInfo, which adds a touch-point
 * range, only when its third flag is true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimedEventReporter extends DeviceInfoCollector {
    public final int format;
    public final Handler handler;
    public int sequence;
    public final String sessionId;
    /**
     * A count of 0 is reported as 1, so the value sent is never 0.
     */
    public int sessionCount = 0;
    public static final String TAG4 = StringFog.decrypt("", "");

    public TimedEventReporter(Context context, UserSettings appSettings, int i, String str, long j) {
        super(context, appSettings, j);
        this.format = i;
        this.sequence = 1;
        this.sessionId = str;
        // Each instance starts its own looper thread, and the handler built on it runs posted
        // tasks one at a time, in the order they were posted.
        HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    public final synchronized void postReport(final String str, final JSONObject jSONObject, final JSONObject jSONObject2, final boolean z, final HandlerPair handlerPair) {
        // The work is posted rather than run here, so the caller returns at once and reports are
        // built in queue order.
        this.handler.post(new BuildEventTask(this, str, jSONObject, jSONObject2, z, handlerPair));
    }

    public final synchronized void addDeviceInfo(JSONObject jSONObject) {
        TouchPoint state = AdOverlayManager.getInstance().getState();
        // Packs the last recorded touch point's coordinates and both of its timestamps into one
        // JSON value.
        JSONObject buildRangeJson = JsonUtils.buildRangeJson(state.x, state.y, state.timestamp, state.elapsedRealtime);
        try {
            jSONObject.put(StringFog.decrypt("", ""), buildRangeJson);
        } catch (JSONException e) {
            AdQualityLogger.logErrorDetailed(TAG4, TAG4, StringFog.decrypt("", ""), e, null, false);
        }
    }

    @Override
    public final JSONObject collectDeviceInfo(JSONObject json, boolean fastCollect, boolean collectClientBatteryLevel, boolean shouldRequestLocation) throws JSONException {
        long timeInMillis;
        long elapsedRealtime;
        // Both clocks are read together before the superclass call, so the gap between them does
        // not include the time spent collecting.
        synchronized (this) {
            timeInMillis = Calendar.getInstance().getTimeInMillis();
            elapsedRealtime = SystemClock.elapsedRealtime();
        }
        JSONObject collectDeviceInfo = super.collectDeviceInfo(json, fastCollect, collectClientBatteryLevel, shouldRequestLocation);
        try {
            // The stored event time is always removed from the output; a value of zero or a
            // missing key means no shift.
            long optLong = collectDeviceInfo.optLong(JsonKeys.TIMESTAMP);
            collectDeviceInfo.remove(JsonKeys.TIMESTAMP);
            if (optLong != 0) {
                // Shift the reported time and uptime back to the stored event time, keeping the current values as well
                long adjustedUptime = elapsedRealtime - (timeInMillis - optLong);
                // The live pair is kept under separate keys, then the main pair moves back by the
                // gap: wall time 10,000 and uptime 5,000 with a stored 8,000 give a gap of 2,000
                // and an uptime of 3,000.
                collectDeviceInfo.put(StringFog.decrypt("", ""), timeInMillis);
                collectDeviceInfo.put(StringFog.decrypt("", ""), elapsedRealtime);
                timeInMillis = optLong;
                elapsedRealtime = adjustedUptime;
            }
            collectDeviceInfo.put(StringFog.decrypt("", ""), timeInMillis);
            collectDeviceInfo.put(StringFog.decrypt("", ""), elapsedRealtime);
            collectDeviceInfo.put(StringFog.decrypt("", ""), this.sessionId);
            collectDeviceInfo.put(StringFog.decrypt("", ""), this.format);
            int i = this.sessionCount;
            if (i == 0) {
                i = 1;
            }
            collectDeviceInfo.put(StringFog.decrypt("", ""), i);
            // The initialization flag is added only when true and is otherwise left out.
            if (AdapterBase.getInstance().isInitialized()) {
                collectDeviceInfo.put(StringFog.decrypt("", ""), true);
            }
            collectDeviceInfo.put(StringFog.decrypt("", ""), AdapterBase.getInstance().getVersion());
            ConfigValueHolder configValueHolder = ((ConfigManager) AdapterBase.getInstance()).sdkConfig;
            if (configValueHolder != null) {
                String storedValue = configValueHolder.getStoredValue();
                // A null or empty stored config value is left out.
                if (!TextUtils.isEmpty(storedValue)) {
                    collectDeviceInfo.put(StringFog.decrypt("", ""), storedValue);
                }
            }
            if (collectClientBatteryLevel) {
                addDeviceInfo(collectDeviceInfo);
            }
        } catch (JSONException e) {
            AdQualityLogger.logErrorDetailed(TAG4, TAG4, StringFog.decrypt("", ""), e, null, false);
        }
        return collectDeviceInfo;
    }
}
