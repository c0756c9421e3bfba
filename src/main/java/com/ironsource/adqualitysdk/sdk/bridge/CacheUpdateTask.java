/*
 * Inserts or updates a TrackedItem in the cache's queued map, under a key built from the cache and
 * info, then attaches the target listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class CacheUpdateTask extends SafeRunnable {
    public final EventKeys cache;
    public final JSONObject info;
    public final AdResolver source;
    public final CompositeViewListener target;

    public CacheUpdateTask(EventKeys cache, JSONObject info, AdResolver source, CompositeViewListener target) {
        this.cache = cache;
        this.info = info;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void execute() {
        String key = EventKeys.buildKey(cache, info);
        TrackedItem object = (TrackedItem) cache.queued.get(key);
        // A missing key creates a fresh item; an existing item keeps its identity but gets a new
        // TrackingConfig built from info and the new resolver, so repeated updates with one key
        // never add duplicates.
        if (object == null) {
            object = new TrackedItem(info, source);
            cache.queued.put(key, object);
        } else {
            object.config = new TrackingConfig(info);
            object.resolver = source;
        }

        object.listener = target;
    }

}
