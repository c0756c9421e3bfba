/*
 * Adapts a rule node to the event-enricher callback. Each event's type and data go to the node as
 * a two-element argument list, and the node's value is returned as JSON.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Forwards an event to a rule node and returns its JSON result.
 */
public final class CallbackInvoker implements EventEnricher {
    public final RuleNode handler;
    public final AdCache callback;
    public final AdMessageHandler context;

    public CallbackInvoker(RuleNode handler, AdCache callback, AdMessageHandler context) {
        this.handler = handler;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public JSONObject onEvent(String eventType, JSONObject eventData) {
        List<Object> args = Arrays.asList(new Object[]{eventType, eventData});
        NodeResult result = handler.evaluate(callback, context, args);
        // A null value passes through as null, and any other non-JSONObject value throws
        // ClassCastException.
        return (JSONObject) result.value;
    }
}
