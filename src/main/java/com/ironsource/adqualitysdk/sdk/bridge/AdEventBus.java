package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks sampled events at most once per state and name unless forced.
 * Registered listeners may add data to each event before it is passed to the EventTracker.
 */
public final class AdEventBus {

    public static final String LOG_TAG = StringFog.decrypt("", "");

    public static final String KEY_EVENT_NAME = StringFog.decrypt("", "");
    public static final String KEY_EVENT_SOURCE = StringFog.decrypt("", "");
    public static final String KEY_EVENT_TIME = StringFog.decrypt("", "");
    public static final String KEY_EVENT_DATA = StringFog.decrypt("", "");
    public static final String KEY_EVENT_PARAMS = StringFog.decrypt("", "");
    public static final String KEY_EVENT_ERROR = StringFog.decrypt("", "");
    public static final String KEY_EVENT_STATE = StringFog.decrypt("", "");

    public final EventTracker sink;
    public final Handler handler;
    public final java.util.HashSet<EventEnricher> listeners = new java.util.HashSet<>();
    public final java.util.HashSet<String> sentKeys = new java.util.HashSet<>();

    public AdEventListener eventConfig;

    public AdEventBus(Handler handler, EventTracker sink) {
        this.sink = sink;
        this.handler = handler;
    }

    public static double getSamplingRate() {
        double defaultSamplingRate = 5.0d; // default 5%
        if (((ConfigManager) AdapterBase.getInstance()).testMode) {
            return 100.0d;
        }
        ConfigManager config = (ConfigManager) AdapterBase.getInstance();
        JSONObject json;
        synchronized (config) {
            json = config.data;
        }
        return json.optDouble(StringFog.decrypt("", ""), defaultSamplingRate);
    }

    /**
     * Tracks an event once per state and name, subject to sampling.
     *
     * @param eventState state part of the deduplication key
     * @param eventName2 optional value, added only when non-empty
     * @param params     optional data merged into the event
     * @param forceSend  always track, even if already sent once for this state and name
     */
    public final void sendEvent(
            String eventSource,
            String eventName,
            String eventState,
            String eventName2,
            JSONObject params,
            boolean forceSend
    ) {
        synchronized (sentKeys) {
            String dedupKey = eventState + StringFog.decrypt("", "") + eventName;

            if (sentKeys.contains(dedupKey) && !forceSend && !AdapterBase.getInstance().isDebugLogging()) {
                return;
            }

            sentKeys.add(dedupKey);
        }

        double samplingRate = getSamplingRate();

        if (Math.random() * 100 >= samplingRate) {
            AdQualityLogger.logDebug(LOG_TAG, StringFog.decrypt("", ""));
            return;
        }

        JSONObject event = buildEventEnvelope(
                eventSource, eventName, eventState, eventName2, params
        );

        // Listeners are notified from a copy of the set and may add data to the event.
        String listenerEventName = StringFog.decrypt("", "");
        for (Iterator<EventEnricher> iterator = new HashSet<>(listeners).iterator(); iterator.hasNext();) {
            JSONObject extra = iterator.next().onEvent(listenerEventName, event);
            if (extra != null) {
                JsonUtils.mergeInto(event, extra, false);
            }
        }

        sink.trackEvent(StringFog.decrypt("", ""), event);
    }

    private JSONObject buildEventEnvelope(
            String eventSource,
            String eventName,
            String eventState,
            String errorCode,
            JSONObject data
    ) {
        JSONObject event = new JSONObject();
        try {
            event.put(StringFog.decrypt("", ""), eventSource);
            event.put(StringFog.decrypt("", ""), eventName);
            event.put(StringFog.decrypt("", ""), eventState);

            if (!TextUtils.isEmpty(errorCode)) {
                event.put(StringFog.decrypt("", ""), errorCode);
            }

            if (data != null) {
                JsonUtils.mergeInto(event, data, false);
            }
        } catch (JSONException e) {
            AdQualityLogger.logErrorDetailed(EventTracker.TAG, EventTracker.TAG, StringFog.decrypt("", ""), e, null, false);
        }
        return event;
    }
}
