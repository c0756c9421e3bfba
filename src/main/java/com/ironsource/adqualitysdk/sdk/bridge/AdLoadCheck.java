/*
 * Builds an AdConfigHolder from the stored body with the placement key and storage state, wraps it
 * with the context, adapter and provider in an AdLoadSession, and posts an AdLoadTask for the
 * placement with its load flag false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONObject;

// Runs once a connector's config request had its time: with the stored config the connector loads
// (AdLoadTask), without it the load flow goes on to the next connector.
public final class AdLoadCheck extends SafeRunnable {
    public final Storage storage;
    public final Context context;
    public final String callId;
    public final AdNetworkProvider provider;
    public final String placementKey;
    public final String placement;
    public final AdapterInfo adInfo;
    public final SafeRunnable next;

    public AdLoadCheck(Storage storage, Context context, String callId, AdNetworkProvider provider, String placementKey,
                       String placement, AdapterInfo adInfo, SafeRunnable next) {
        this.storage = storage;
        this.context = context;
        this.callId = callId;
        this.provider = provider;
        this.placementKey = placementKey;
        this.placement = placement;
        this.adInfo = adInfo;
        this.next = next;
    }

    @Override
    public final void execute() throws org.json.JSONException {
        // A null call id is treated like a missing body; either way the next runnable, if any, is
        // posted instead.
        String body = this.callId != null ? this.storage.storage.store.get(this.callId) : null;
        if (body == null) {
            if (this.next != null) {
                TaskRunner.postToBackground(this.next);
            }
            return;
        }
        // Malformed JSON throws JSONException out of execute, before any session or task is made.
        AdConfigHolder config = new AdConfigHolder(this.placementKey, new JSONObject(body), this.storage.state);
        AdLoadSession session = new AdLoadSession(this.storage, this.context, this.adInfo, this.provider, config);
        // The next runnable travels into AdLoadTask, so the chain continues from there rather than
        // from here.
        TaskRunner.postToBackground(new AdLoadTask(this.storage, session, this.adInfo, this.placement, false, this.next,
                this.placementKey, this.provider, this.context));
    }
}
