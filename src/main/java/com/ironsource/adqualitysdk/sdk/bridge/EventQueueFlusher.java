/*
 * Flushes saved ad load sessions once a completion fires. It first refreshes the storage's
 * connectors from the AdapterBase placements. It then picks every saved AdLoadSession whose name
 * Storage reports as loaded. For each one it logs the config name, reports the loaded ad JSON kept
 * under that name, posts a CloseTask to the background and removes the session from the config
 * list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class EventQueueFlusher implements CompletionCallback {
    public final StoreTask owner;

    public EventQueueFlusher(StoreTask handler) {
        this.owner = handler;
    }

    @Override
    public final void run() {
        this.owner.storage.connectors = AdapterBase.getInstance().getPlacements();
        AdQualityLogger.logDebugForced(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        Storage this2 = this.owner.storage;
        ArrayList<AdLoadSession> arrayList = new ArrayList<>();
        // Scans a copy of configs, so the removals in the second loop cannot disturb this scan; a
        // null list leaves nothing to flush.
        for (AdLoadSession savedStatesProxy : this2.configs != null ? new ArrayList<AdLoadSession>(this2.configs) : new ArrayList<AdLoadSession>()) {
            if (this2.isAdLoaded(savedStatesProxy.name)) {
                arrayList.add(savedStatesProxy);
            }
        }
        for (AdLoadSession line : arrayList) {
            AdQualityLogger.logInfo(Storage.TAG, Storage.TAG, MessageBuilder.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(line.config.name)), true);
            String str = line.name;
            HashMap loadedAds;
            // Only the map reference is read under the storage lock; a name that is absent from
            // the map passes null to reportAdEvent.
            synchronized (this2) {
                loadedAds = this2.loadedAdsByName;
            }
            this2.reportAdEvent(str, (JSONObject) loadedAds.get(str));
            TaskRunner.postToBackground(new CloseTask(line));
            ((ArrayList) this2.getConfigs()).remove(line);
        }
    }
}
