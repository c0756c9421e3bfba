/*
 * Callback that parses received JSON text and stores the resulting object as the payload of the
 * EventPayloadBuilder it holds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConfigCallback
        implements StringCallback
{
    public final EventPayloadBuilder holder;

    public JsonConfigCallback(EventPayloadBuilder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onResult(String json)
    {
        // The parsed object is written into the shared builder, so any other code holding that
        // builder sees the new payload.
        EventPayloadBuilder builder = this.holder;
        // Null or empty text is skipped, so the builder keeps its current payload.
        if (!TextUtils.isEmpty(json)) {
            try {
                builder.payload = new JSONObject(json);
            } catch (JSONException e) {
                // malformed input keeps the previous value
            }
        }
    }
}
