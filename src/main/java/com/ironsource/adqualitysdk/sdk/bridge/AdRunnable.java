/*
 * EventKeys.buildKey turns the keys and data into a key. One controller per key lives in
 * keys.pending and is reused across runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// Creates (or updates) the activity controller of a show entry; the entry's rule and event dispatchers go to the
// tracker of its activity's web views.
public final class AdRunnable extends SafeRunnable {
    public final EventKeys keys;
    public final JSONObject data;
    public final AdRequestState request;
    public final DualEventCallback callback;
    public final ActivityLifecycleTracker tracker;

    public AdRunnable(EventKeys keys, JSONObject data, AdRequestState request, DualEventCallback callback, ActivityLifecycleTracker tracker) {
        this.keys = keys;
        this.data = data;
        this.request = request;
        this.callback = callback;
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        String key = EventKeys.buildKey(this.keys, this.data);
        AdActivityController controller = (AdActivityController) this.keys.pending.get(key);
        // On the first run for a key, the controller is built from the data and registered before
        // its other fields are set.
        if (controller == null) {
            controller = new AdActivityController(this.data);
            this.keys.pending.put(key, controller);
        } else {
            // On later runs, the config is rebuilt from the new data and webViews.settings is
            // pointed at that same object, so both read one config.
            controller.config = new WebViewConfig(this.data);
            controller.webViews.settings = controller.config;
        }
        // These fields are set on both paths, so each run replaces the bridge, delegate and
        // tracker left by the previous run.
        controller.webViews.bridge = this.request;
        controller.webViews.delegate = this.callback;
        controller.state = this.tracker;
    }
}
