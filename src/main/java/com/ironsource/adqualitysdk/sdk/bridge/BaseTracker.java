/*
 * Base for view-event trackers. Each callback fills in an event id and a timestamp when they are
 * absent, writes a debug log line naming the concrete class, and then forwards the same arguments
 * to the delegate. When no delegate is set, events go to a NoOpListener and are dropped after
 * logging. Subclasses supply only the event id, through createEventId. The delegate may be set or
 * cleared at any time and is read once per event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseTracker implements ViewEventCallback {
    public static final String TAG = StringFog.decrypt("", "");
    public ViewEventCallback delegate;
    /**
     * Created once per tracker, so the forwarding methods only have to test whether the delegate
     * is null and never whether the fallback is.
     */
    public final NoOpListener fallback = new NoOpListener();

    /**
     * Called only when the payload has no event id yet; it receives the same object that was
     * passed to the callback.
     */
    public abstract String createEventId(Object obj);

    /**
     * Mutates and returns the same JSONObject. Existing id and timestamp values are kept, so an
     * event passed through several trackers keeps its first id and time. A JSONException is
     * logged, and the partly filled object is still returned.
     */
    public final JSONObject addDefaults(JSONObject jSONObject, Object obj) {
        try {
            if (!jSONObject.has(JsonKeys.EVENT_ID)) {
                jSONObject.put(JsonKeys.EVENT_ID, createEventId(obj));
            }
            if (!jSONObject.has(JsonKeys.TIMESTAMP)) {
                // The timestamp is wall-clock milliseconds since the epoch, taken from the default
                // Calendar.
                jSONObject.put(JsonKeys.TIMESTAMP, Calendar.getInstance().getTimeInMillis());
            }
        } catch (JSONException e) {
            AdQualityLogger.logErrorDetailed(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
        return jSONObject;
    }

    @Override
    public final void onViewClicked(JSONObject jSONObject, View view, Object obj) {
        // Defaults are added before logging, so the logged payload matches what the delegate
        // receives.
        jSONObject = addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        // Copied into a local once, so a concurrent change of delegate cannot make the null test
        // and the call see different objects.
        ViewEventCallback viewEventCallback = this.delegate;
        if (viewEventCallback == null) {
            viewEventCallback = this.fallback;
        }
        viewEventCallback.onViewClicked(jSONObject, view, obj);
    }

    /**
     * Unlike the click and visibility handlers, the long-click and focus handlers are not final,
     * so a subclass may override them and skip the defaults and the logging.
     */
    @Override
    public void onViewLongClicked(JSONObject jSONObject, View view, Object obj) {
        jSONObject = addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        ViewEventCallback viewEventCallback = this.delegate;
        if (viewEventCallback == null) {
            viewEventCallback = this.fallback;
        }
        viewEventCallback.onViewLongClicked(jSONObject, view, obj);
    }

    @Override
    public void onViewFocused(JSONObject jSONObject, View view, Object obj) {
        jSONObject = addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        ViewEventCallback viewEventCallback = this.delegate;
        if (viewEventCallback == null) {
            viewEventCallback = this.fallback;
        }
        viewEventCallback.onViewFocused(jSONObject, view, obj);
    }

    @Override
    public final void onViewVisible(JSONObject jSONObject, View view, WebClientMarker bridgeWebViewClient, Object obj) {
        jSONObject = addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        ViewEventCallback viewEventCallback = this.delegate;
        if (viewEventCallback == null) {
            viewEventCallback = this.fallback;
        }
        viewEventCallback.onViewVisible(jSONObject, view, bridgeWebViewClient, obj);
    }

    @Override
    public final void onViewVisible(JSONObject jSONObject, View view, Object obj) {
        jSONObject = addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        ViewEventCallback viewEventCallback = this.delegate;
        if (viewEventCallback == null) {
            viewEventCallback = this.fallback;
        }
        viewEventCallback.onViewVisible(jSONObject, view, obj);
    }

    /**
     * The three onViewHidden overloads differ only in the client type they pass, and each one
     * forwards to the matching overload on the delegate.
     */
    @Override
    public final void onViewHidden(JSONObject jSONObject, View view, BridgeWebViewClient bridgeWebViewClient, Object obj) {
        jSONObject = addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        ViewEventCallback viewEventCallback = this.delegate;
        if (viewEventCallback == null) {
            viewEventCallback = this.fallback;
        }
        viewEventCallback.onViewHidden(jSONObject, view, bridgeWebViewClient, obj);
    }

    @Override
    public final void onViewHidden(JSONObject jSONObject, View view, WebClientMarker bridgeWebViewClient, Object obj) {
        jSONObject = addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        ViewEventCallback viewEventCallback = this.delegate;
        if (viewEventCallback == null) {
            viewEventCallback = this.fallback;
        }
        viewEventCallback.onViewHidden(jSONObject, view, bridgeWebViewClient, obj);
    }

    @Override
    public final void onViewHidden(JSONObject jSONObject, View view, Object obj) {
        jSONObject = addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        ViewEventCallback viewEventCallback = this.delegate;
        if (viewEventCallback == null) {
            viewEventCallback = this.fallback;
        }
        viewEventCallback.onViewHidden(jSONObject, view, obj);
    }

    /**
     * The message combines the concrete subclass name with the event label, and the payload is
     * attached to the debug entry.
     */
    public final void logEvent(String str, JSONObject jSONObject) {
        AdQualityLogger.logDebugDetailed(TAG, TAG, MessageBuilder.build("", "", new StringBuilder().append(getClass().getName()), str), jSONObject, false);
    }
}
