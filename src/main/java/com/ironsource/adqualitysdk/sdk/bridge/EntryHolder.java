package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.UUID;

import org.json.JSONObject;

// One event as EventReporter stores it: its storage id and its JSON.
public final class EntryHolder {
    public final String key;
    public final JSONObject json;

    public EntryHolder(JSONObject json) {
        this(UUID.randomUUID().toString(), json);
    }

    public EntryHolder(String key, JSONObject json) {
        this.key = key;
        this.json = json;
    }
}
