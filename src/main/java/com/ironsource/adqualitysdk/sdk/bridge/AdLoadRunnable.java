/*
 * Only the storage's service state manager and the placement are read here; the posted status
 * change carries AdErrorType.LOAD_FAILED.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// Runs when a connector's config request failed: the connector is marked failed (AdLoadCheck then moves the flow on).
public final class AdLoadRunnable extends SafeRunnable {
    public final Storage storage;
    public final Context context;
    public final AdNetworkProvider provider;
    public final String placementKey;
    public final String placement;
    public final AdapterInfo adInfo;
    public final SafeRunnable next;

    public AdLoadRunnable(Storage storage, Context context, AdNetworkProvider provider, String placementKey, String placement,
                          AdapterInfo adInfo, SafeRunnable next) {
        this.storage = storage;
        this.context = context;
        this.provider = provider;
        this.placementKey = placementKey;
        this.placement = placement;
        this.adInfo = adInfo;
        this.next = next;
    }

    @Override
    public final void execute() {
        // initConfig may be null, in which case nothing is posted and the failure is not recorded.
        ServiceStateManager states = this.storage.initConfig;
        if (states != null) {
            // The status change runs as its own background task instead of inline.
            TaskRunner.postToBackground(new SetAdStatusTask(states, this.placement, AdErrorType.LOAD_FAILED));
        }
    }
}
