/*
 * A deferred task that, when executed, hands the captured JSON object, view and key callback to
 * ViewEventCallback.onViewLongClicked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyUpTask extends SafeRunnable {
    public final ViewEventCallback handler;
    public final JSONObject json;
    public final View view;
    public final KeyEvent.Callback keyCallback;

    public KeyUpTask(ViewEventCallback ref, JSONObject campaignId, View id, KeyEvent.Callback data) {
        super();
        this.handler = ref;
        this.json = campaignId;
        this.view = id;
        this.keyCallback = data;
    }

    @Override
    public final void execute() {
        // Passes exactly the references given to the constructor, so the callback sees those
        // objects as they are when the task runs.
        this.handler.onViewLongClicked(this.json, this.view, this.keyCallback);
    }
}
