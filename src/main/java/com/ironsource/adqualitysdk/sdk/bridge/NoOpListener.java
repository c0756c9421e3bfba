/*
 * Gives each of its ViewEventCallback overrides an empty body, so any event sent here is
 * discarded. BaseTracker keeps one as its fallback when no delegate is set, which lets it forward
 * every event without a second null check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import org.json.JSONObject;

public final class NoOpListener implements ViewEventCallback {
    @Override
    public final void onViewClicked(JSONObject jSONObject, View view, Object obj) {
    }

    @Override
    public final void onViewLongClicked(JSONObject jSONObject, View view, Object obj) {
    }

    @Override
    public final void onViewFocused(JSONObject jSONObject, View view, Object obj) {
    }

    @Override
    public final void onViewVisible(JSONObject jSONObject, View view, WebClientMarker bridgeWebViewClient, Object obj) {
    }

    @Override
    public final void onViewVisible(JSONObject jSONObject, View view, Object obj) {
    }

    @Override
    public final void onViewHidden(JSONObject jSONObject, View view, BridgeWebViewClient bridgeWebViewClient, Object obj) {
    }

    @Override
    public final void onViewHidden(JSONObject jSONObject, View view, WebClientMarker bridgeWebViewClient, Object obj) {
    }

    @Override
    public final void onViewHidden(JSONObject jSONObject, View view, Object obj) {
    }
}
