/*
 * Captures a visibility event and replays it later by calling onViewVisible on the stored tracker
 * when run. The key callback travels as the trailing object argument, so a BaseTracker receiving
 * it passes it to createEventId when the payload has no id.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class DispatchKeyTask extends SafeRunnable {
    public final WebClientMarker callbackArg;
    public final KeyEvent.Callback keyCallback;
    public final JSONObject payload;
    public final ViewEventCallback tracker;
    public final View view;

    public DispatchKeyTask(ViewEventCallback viewEventCallback, JSONObject jSONObject, View view, WebClientMarker bridgeWebViewClient, KeyEvent.Callback callback) {
        this.tracker = viewEventCallback;
        this.payload = jSONObject;
        this.view = view;
        this.callbackArg = bridgeWebViewClient;
        this.keyCallback = callback;
    }

    @Override
    public final void execute() {
        // This resolves to the four-argument overload that takes the WebClientMarker, not the
        // three-argument one.
        this.tracker.onViewVisible(this.payload, this.view, this.callbackArg, this.keyCallback);
    }
}
