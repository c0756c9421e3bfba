/*
 * Copies timing and tracking values from the SDK's current config data into a ServerTimeSync,
 * doing all writes under that object's lock so readers see a consistent set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// Each time the config is applied, ServerTimeSync takes the server's time and the device's time of that answer.
public final class SyncListener implements CompletionCallback {
    public final ServerTimeSync owner;

    public SyncListener(ServerTimeSync owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        JSONObject data = AdapterBase.getInstance().getData();
        ServerTimeSync sync = this.owner;
        synchronized (sync) {
            sync.lastServerTime = data.optLong(StringFog.decrypt("", ""));
            sync.lastLocalTime = data.optLong(StringFog.decrypt("", ""));
            // The offset is updated only when both times are positive. A missing key makes optLong
            // return 0, which keeps the previous offset; for example, server 1000 and local 900
            // give an offset of 100.
            if (sync.lastServerTime > 0 && sync.lastLocalTime > 0) {
                sync.serverOffset = sync.lastServerTime - sync.lastLocalTime;
            }
            // Tracking stays enabled when the key is missing, because the default is true.
            sync.trackingEnabled = data.optBoolean(StringFog.decrypt("", ""), true);
        }
    }
}
