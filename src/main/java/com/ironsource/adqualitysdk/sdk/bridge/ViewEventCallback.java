/*
 * Callback contract for view interactions: click, long click, focus, becoming visible and being
 * hidden. Each callback receives event parameters, the target view and an extra object, and the
 * visible and hidden callbacks have overloads that also take a web client.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import org.json.JSONObject;

public interface ViewEventCallback {
    void onViewClicked(JSONObject params, View targetView, Object view);
    void onViewLongClicked(JSONObject params, View targetView, Object view);
    void onViewFocused(JSONObject params, View targetView, Object view);
    void onViewVisible(JSONObject params, View targetView, WebClientMarker client, Object view);
    void onViewVisible(JSONObject params, View targetView, Object view);
    void onViewHidden(JSONObject params, View targetView, BridgeWebViewClient client, Object view);
    void onViewHidden(JSONObject params, View targetView, WebClientMarker client, Object view);
    void onViewHidden(JSONObject params, View targetView, Object view);
}
