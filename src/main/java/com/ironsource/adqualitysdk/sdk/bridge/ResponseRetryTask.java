package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResponseRetryTask extends SafeRunnable {
    public final ResponseHandler parent;

    public ResponseRetryTask(ResponseHandler parent, AdReport response, String error) {
        this.parent = parent;
    }

    @Override
    public final void execute2() {
        EventTracker.resetInitialized(this.parent.session.tracker.holder.settings);
    }
}
