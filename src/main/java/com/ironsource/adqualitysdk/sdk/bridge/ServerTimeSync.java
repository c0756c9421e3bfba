/*
 * Rewrites time fields of outgoing JSON events by adding one of two stored offsets. trySync is the
 * entry point: it skips events that carry either of two marker keys, and skips all events until
 * trackingEnabled is set. applyOffset then picks an offset, writes the adjusted time and the
 * offset used, and passes the same choice to applyTimestamp and applyNestedOffset, so every field
 * in one event is shifted alike.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerTimeSync {
    public static final String TAG = StringFog.decrypt("", "");
    public long lastLocalTime;
    public long lastServerTime;
    public final int localId;
    public long localOffset;
    public long serverOffset;
    public Boolean trackingEnabled = null;

    public ServerTimeSync(int id) {
        this.localId = id;
        AdapterBase adapterBase = AdapterBase.getInstance();
        SyncListener listener = new SyncListener(this);
        ConfigManager handlerBase = (ConfigManager) adapterBase;
        Handler handler = handlerBase.mainHandler;
        if (handler != null) {
            // Registration is posted to the main thread, so it happens after the constructor
            // returns; with no main handler the listener is never registered.
            handler.post(new RegisterListenerTask(handlerBase, listener));
        }
    }

    public final void applyOffset(JSONObject event) {
        // A JSONException stops the remaining steps but leaves any fields already written in
        // place.
        try {
            long timestamp;
            boolean applyServerOffset;
            // The local offset is chosen only when the event's id field (default 1) differs from
            // localId and the event's own time gap differs from lastServerTime minus lastLocalTime
            // by more than 10. For example, stored times 1000 and 900 give 100 and event times 505
            // and 400 give 105; the difference of 5 is within 10, so the server offset is used.
            if (event.optInt(StringFog.decrypt("", ""), 1) != this.localId && Math.abs(this.lastServerTime - this.lastLocalTime - (event.optLong(StringFog.decrypt("", "")) - event.optLong(StringFog.decrypt("", "")))) > 10) {
                timestamp = event.optLong(StringFog.decrypt("", "")) + this.localOffset;
                event.put(StringFog.decrypt("", ""), this.localOffset);
                applyServerOffset = false;
            } else {
                timestamp = event.optLong(StringFog.decrypt("", "")) + this.serverOffset;
                event.put(StringFog.decrypt("", ""), this.serverOffset);
                applyServerOffset = true;
            }
            event.put(EventKeys.ADJUSTED_TIME, timestamp);
            // Unboxes trackingEnabled, so this method needs it set; trySync checks for null before
            // calling.
            if (!this.trackingEnabled.booleanValue()) {
                event.put(StringFog.decrypt("", ""), false);
            }
            applyTimestamp(event, applyServerOffset);
            applyNestedOffset(event, applyServerOffset);
        } catch (JSONException ignored) {
        }
    }

    public final void applyTimestamp(JSONObject event, boolean applyServerOffset) {
        if (event.has(StringFog.decrypt("", ""))) {
            long adjusted;
            if (applyServerOffset) {
                adjusted = event.optLong(StringFog.decrypt("", "")) + this.serverOffset;
            } else {
                adjusted = event.optLong(StringFog.decrypt("", "")) + this.localOffset;
            }
            try {
                event.put(StringFog.decrypt("", ""), adjusted);
            } catch (JSONException ignored) {
            }
        }
    }

    public final void applyNestedOffset(JSONObject event, boolean applyServerOffset) {
        try {
            JSONObject data = event.optJSONObject(StringFog.decrypt("", ""));
            if (data != null) {
                Long value = null;
                if (applyServerOffset) {
                    long serverTime = data.optLong(StringFog.decrypt("", ""));
                    // Only positive values are shifted; a missing key reads as 0 and leaves the
                    // nested object unchanged.
                    if (serverTime > 0) {
                        value = serverTime + this.serverOffset;
                    }
                } else {
                    long localTime = data.optLong(StringFog.decrypt("", ""));
                    if (localTime > 0) {
                        value = localTime + this.localOffset;
                    }
                }
                if (value != null) {
                    data.put(StringFog.decrypt("", ""), value);
                }
            }
        } catch (JSONException ignored) {
        }
    }

    public final boolean trySync(JSONObject event) {
        if (event.has(StringFog.decrypt("", ""))) {
            return false;
        }
        if (event.has(StringFog.decrypt("", ""))) {
            return false;
        }
        if (this.trackingEnabled == null) {
            return false;
        }
        // Other exceptions are logged and turn into false; a JSONException is swallowed inside
        // applyOffset, so a partial update still returns true.
        try {
            applyOffset(event);
            return true;
        } catch (Exception e) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), e, false);
            return false;
        }
    }
}
