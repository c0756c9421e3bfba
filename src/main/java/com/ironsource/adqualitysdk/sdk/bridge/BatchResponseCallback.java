/*
 * Completion callback for a stored event batch: both outcomes reset the tracker's initialized
 * state, and only a success also asks the tracker to schedule another flush.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BatchResponseCallback implements ResponseCallback {

    public final EventBatchDispatcher owner;

    public BatchResponseCallback(EventBatchDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(HttpResponse response) {
        EventTracker.resetInitialized(owner.sender);
        owner.sender.scheduleFlush(false);
    }

    @Override
    public final void onError(HttpResponse response, String message) {
        EventTracker.resetInitialized(owner.sender);
    }
}
