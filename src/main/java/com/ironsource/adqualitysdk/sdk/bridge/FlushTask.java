package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import org.json.JSONArray;

// One batch on its way to the server: the events' JSON, their stored entries and who is told the outcome.
public final class FlushTask {
    public final EventTracker tracker;
    public final JSONArray config;
    public final ArrayList<PrioritizedEntry> entries;
    public final ResponseCallback callback;

    public FlushTask(EventTracker tracker, JSONArray config, ArrayList entries, ResponseCallback callback) {
        this.tracker = tracker;
        this.config = config;
        this.entries = entries;
        this.callback = callback;
    }
}
