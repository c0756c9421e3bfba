/*
 * Works like KeyEventCallbackTask with the same four captured values, but execute forwards them to
 * the callback's onViewVisible instead.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyEventFallbackTask extends SafeRunnable {

    public final ViewEventCallback callback;
    public final JSONObject params;
    public final View view;
    public final KeyEvent.Callback keyCallback;

    public KeyEventFallbackTask(
            ViewEventCallback callback,
            JSONObject params,
            View view,
            KeyEvent.Callback keyCallback
    ) {
        this.callback = callback;
        this.params = params;
        this.view = view;
        this.keyCallback = keyCallback;
    }

    @Override
    public final void execute() {
        // The captured values are final, so this call uses exactly what was passed to the
        // constructor.
        callback.onViewVisible(params, view, keyCallback);
    }
}
