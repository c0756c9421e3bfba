/*
 * Background task that refreshes a Storage's connectors from the adapter singleton's placements
 * and loads the given entries in order with a StateCheckTask as callback. It then registers an
 * EventQueueFlusher through the main handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;

import java.util.LinkedHashMap;

public final class StoreTask extends SafeRunnable {
    public final Context context;
    public final LinkedHashMap entries;
    public final Storage storage;

    public StoreTask(Storage storage, Context context, LinkedHashMap entries) {
        this.storage = storage;
        this.context = context;
        this.entries = entries;
    }

    @Override
    public final void execute() {
        // Assigned before loadAdsSequentially is called, so that call runs with the refreshed
        // connectors already in place.
        this.storage.connectors = AdapterBase.getInstance().getPlacements();
        this.storage.loadAdsSequentially(this.context, this.entries, new StateCheckTask(this));
        AdapterBase adapterBase = AdapterBase.getInstance();
        EventQueueFlusher flusher = new EventQueueFlusher(this);
        ConfigManager handlerBase = (ConfigManager) adapterBase;
        Handler handler = handlerBase.mainHandler;
        // Without a main handler the flusher is never registered.
        if (handler != null) {
            handler.post(new RegisterListenerTask(handlerBase, flusher));
        }
    }
}
