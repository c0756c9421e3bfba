/*
 * Creates or refreshes a WebViewScanner in the owner EventKeys' listeners map, keyed by
 * EventKeys.buildKey for the given JSON. It then points that scanner's delegate at the callback.
 * Running it again with data that yields the same key reuses the scanner through applyConfig
 * instead of replacing it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class CacheEntryUpdateTask extends SafeRunnable {

    public final DualWebViewListener callback;
    public final JSONObject data;
    public final EventKeys owner;

    public CacheEntryUpdateTask(EventKeys eventKeys, JSONObject jsonObject, DualWebViewListener dualWebViewListener) {
        this.owner = eventKeys;
        this.data = jsonObject;
        this.callback = dualWebViewListener;
    }

    @Override
    public final void execute() {
        EventKeys eventKeys = this.owner;
        JSONObject jsonObject = this.data;
        String buildKey = EventKeys.buildKey(eventKeys, jsonObject);
        WebViewScanner webViewScanner = (WebViewScanner) eventKeys.listeners.get(buildKey);
        if (webViewScanner == null) {
            webViewScanner = new WebViewScanner(jsonObject);
            eventKeys.listeners.put(buildKey, webViewScanner);
        } else {
            webViewScanner.applyConfig(jsonObject);
        }

        // Done after both branches, so a refreshed scanner also takes the newest callback.
        webViewScanner.delegate = this.callback;
    }
}
