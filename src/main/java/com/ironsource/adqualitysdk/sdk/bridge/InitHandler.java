package com.ironsource.adqualitysdk.sdk.bridge;

// Told how many events are stored: if there are any, EventTracker sends the next batch.
public final class InitHandler {
    public final EventTracker tracker;

    public InitHandler(EventTracker tracker) {
        this.tracker = tracker;
    }

    public final void onCount(int count) {
        if (count > 0) {
            this.tracker.scheduleFlush(true);
        }
    }
}
