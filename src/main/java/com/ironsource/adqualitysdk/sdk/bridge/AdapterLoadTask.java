/*
 * Walks the adapters in list order and loads only the first one that ClassCheck reports as
 * available, handing the next task to Storage.loadAd. When none is available, it posts the next
 * task itself, so the next task is passed on in both cases.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.Collections;
import java.util.List;

// Loads one ad network connector: the first of its adapters whose SDK is in the app, then the next task runs.
public final class AdapterLoadTask extends SafeRunnable {
    public final Storage storage;
    public final String name;
    public final Context context;
    public final String placementKey;
    public final List<AdapterInfo> adapters;
    public final SafeRunnable next;

    public AdapterLoadTask(Storage storage, String name, Context context, AdapterInfo adapter, SafeRunnable next) {
        // The single-adapter form uses the connector name as the placement key.
        this(storage, name, context, name, Collections.singletonList(adapter), next);
    }

    public AdapterLoadTask(Storage storage, String name, Context context, String placementKey, List adapters, SafeRunnable next) {
        this.storage = storage;
        this.name = name;
        this.context = context;
        this.placementKey = placementKey;
        this.adapters = adapters;
        this.next = next;
    }

    @Override
    public final void execute() {
        for (AdapterInfo adapter : this.adapters) {
            if (ClassCheck.isAvailable(adapter)) {
                ServiceStateManager states = this.storage.initConfig;
                // A StatusReporter is added only when a config exists and has no state for this
                // name; without a config, the load still goes ahead.
                if (states != null && states.getState(this.name) == null) {
                    states.states.put(this.name, new StatusReporter(this.name));
                }
                this.storage.loadAd(this.context, this.placementKey, this.name, adapter, this.next);
                // Returning here stops the walk at the first available adapter.
                return;
            }
        }
        // A null next simply ends the chain.
        if (this.next != null) {
            TaskRunner.postToBackground(this.next);
        }
    }
}
