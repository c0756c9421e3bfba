package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// The remote config's event section: batch size, blocked events and the events' post path.
public final class AppConfig extends DataHolder {
    public final String postPath = StringFog.decrypt("", "");

    public AppConfig(EventPayloadBuilder callback) {
        this.callback = callback;
    }

    public final int getBatchSize() {
        JSONObject json;
        synchronized (this) {
            json = this.data;
        }
        return json.optInt(StringFog.decrypt("", ""), 40);
    }

    // the longest a string value of an event may be before it is cut
    public final int getStringLimit() {
        JSONObject json;
        synchronized (this) {
            json = this.data;
        }
        return json.optInt(StringFog.decrypt("", ""), 9850);
    }

    // the base list of the payload builder plus the remote list
    public final List getBlockedEvents() {
        EventPayloadBuilder builder = this.callback;
        List events = new ArrayList<>();
        JSONArray baseArray = builder.payload.optJSONArray(builder.keySix);
        if (baseArray != null) {
            events = JsonUtils.toNonNullList(baseArray);
        }
        JSONObject json;
        synchronized (this) {
            json = this.data;
        }
        JSONArray remoteArray = json.optJSONArray(StringFog.decrypt("", ""));
        if (remoteArray != null) {
            events.addAll(JsonUtils.toNonNullList(remoteArray));
        }
        return events;
    }

    public final String getAudienceSegment() {
        JSONObject json;
        synchronized (this) {
            json = this.data;
        }
        JSONObject segment = json.optJSONObject(StringFog.decrypt("", ""));
        if (segment != null) {
            return segment.optString(StringFog.decrypt("", ""), this.postPath);
        }
        return this.postPath;
    }
}
