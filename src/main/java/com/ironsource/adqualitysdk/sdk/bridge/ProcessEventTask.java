/*
 * Enriches one event with fields from every registered EventEnricher. It then moves the session id
 * and ad id into a separate JSON object and hands both objects to the owner's sink. A
 * ConditionalPostTask for the same event name is passed along with them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProcessEventTask extends SafeRunnable {
    public final AdEventBus owner;
    public final String eventName;
    public final JSONObject data;

    public ProcessEventTask(AdEventBus owner, String eventName, JSONObject data) {
        this.owner = owner;
        this.eventName = eventName;
        this.data = data;
    }

    @Override
    public final void execute() {
        AdEventBus eventReporter2 = this.owner;
        String str = this.eventName;
        JSONObject data = this.data;
        // each listener may add extra fields to the event payload
        for (Iterator iterator = new HashSet(eventReporter2.listeners).iterator(); iterator.hasNext();) {
            EventEnricher enricher = (EventEnricher) iterator.next();
            JSONObject extra = enricher.onEvent(str, data);
            if (extra != null) {
                JsonUtils.mergeInto(data, extra, false);
            }
        }
        // JSONObject.remove returns null for an absent key, and put with a null value stores
        // nothing, so a missing id is simply left out of the second object.
        JSONObject jSONObject2 = new JSONObject();
        try {
            String str2 = JsonKeys.KEY_SESSION_ID;
            jSONObject2.put(str2, data.remove(str2));
            str2 = JsonKeys.KEY_AD_ID;
            jSONObject2.put(str2, data.remove(str2));
        } catch (JSONException e) {
        }
        eventReporter2.sink.trackEventInternal(str, data, jSONObject2, new ConditionalPostTask(eventReporter2, str));
    }
}
