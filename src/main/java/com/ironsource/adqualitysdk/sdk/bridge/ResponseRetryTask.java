/*
 * When executed, resets the initialized state of the session's tracker through
 * EventTracker.resetInitialized.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResponseRetryTask extends SafeRunnable {
    public final ResponseHandler parent;

    public ResponseRetryTask(ResponseHandler parent, HttpResponse response, String error) {
        this.parent = parent;
    }

    @Override
    public final void execute() {
        EventTracker.resetInitialized(this.parent.session.tracker);
    }
}
