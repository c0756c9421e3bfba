/*
 * Captures an event's arguments so it can run later; execute forwards them unchanged to
 * handler.onViewHidden. CompositeViewListener.onKey posts it with its second dispatcher and the
 * Activity as the key callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ViewEventTask extends SafeRunnable {

    public final ViewEventCallback handler;
    public final JSONObject params;
    public final View view;
    public final WebClientMarker context;
    public final KeyEvent.Callback callback;

    public ViewEventTask(ViewEventCallback handler, JSONObject params, View view, WebClientMarker context, KeyEvent.Callback callback) {
        this.handler = handler;
        this.params = params;
        this.view = view;
        this.context = context;
        this.callback = callback;
    }

    @Override public final void execute() {
        handler.onViewHidden(params, view, context, callback);
    }
}
