package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// Sees each SDK event before it is sent; what it returns is merged into the event.
public interface EventEnricher {

    JSONObject onEvent(String name, JSONObject event);
}
