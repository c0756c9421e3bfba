/*
 * Defers one call: when executed, it passes the stored JSON object, view and key-event callback to
 * the handler's onViewHidden, so the values are fixed when the task is built and read later.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ImpressionTask extends SafeRunnable {
    public final ViewEventCallback handler;
    public final JSONObject json;
    public final View view;
    public final KeyEvent.Callback keyCallback;

    public ImpressionTask(ViewEventCallback handler, JSONObject json, View view, KeyEvent.Callback keyCallback) {
        this.handler = handler;
        this.json = json;
        this.view = view;
        this.keyCallback = keyCallback;
    }

    @Override
    public final void execute() {
        this.handler.onViewHidden(this.json, this.view, this.keyCallback);
    }
}
