/*
 * Holds a JSON payload behind instance-synchronized getter and setter, plus an unsynchronized
 * callback field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public abstract class DataHolder {
    public EventPayloadBuilder callback;
    public JSONObject data;

    public final synchronized JSONObject getData() {
        return this.data;
    }

    public synchronized void setData(JSONObject jSONObject) {
        this.data = jSONObject;
    }
}
