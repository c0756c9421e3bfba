package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adapter that bridges an ad-ready callback to enable a pending state.
 */
public final class ReadyCallbackAdapter implements CompletionCallback {

    public final EventTracker host;

    public ReadyCallbackAdapter(EventTracker host) {
        this.host = host;
    }

    @Override
    public void run() {
        EventTracker tracker = this.host;
        synchronized (tracker) {
            tracker.enabled = true;
            tracker.scheduleFlush(true);
        }
    }
}
