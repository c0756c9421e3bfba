package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

public final class ViewEventReporter extends ViewEventDispatcher {
    public final AdMessageHandler handler;
    public final boolean enabled;

    public ViewEventReporter(AdMessageHandler handler, boolean enabled) {
        this.handler = handler;
        this.enabled = enabled;
    }

    public final void dispatchEvent(String eventType, JSONObject payload, View sourceView, Object metadata, Activity activity) {
        AdMessageHandler.processRule(this.handler, MessageBuilder.build("", "", new StringBuilder(), eventType), this.enabled, false, Arrays.asList(payload, sourceView, metadata, activity));
    }

    @Override
    public final void reportHeld(JSONObject touchData, View targetView, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, null, activityContext);
    }

    @Override
    public final void reportLongPressed(JSONObject touchData, View targetView, WebClientMarker webViewClient, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, webViewClient, activityContext);
    }

    @Override
    public final void reportLongPressedFromObject(JSONObject touchData, View targetView, WebClientMarker webViewClient, Object activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, webViewClient, (Activity) activityContext);
    }

    @Override
    public final void reportViewed(JSONObject touchData, View targetView, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, null, activityContext);
    }

    @Override
    public final void reportShown(JSONObject touchData, View targetView, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, null, activityContext);
    }

    @Override
    public final void reportTapped(JSONObject touchData, View targetView, WebClientMarker webViewClient, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, webViewClient, activityContext);
    }

    @Override
    public final void reportTappedFromObject(JSONObject touchData, View targetView, WebClientMarker webViewClient, Object activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, webViewClient, (Activity) activityContext);
    }

    @Override
    public final void reportTouched(JSONObject touchData, View targetView, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, null, activityContext);
    }

    @Override
    public final void reportSwiped(JSONObject touchData, View targetView, BridgeWebViewClient webViewClient, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, webViewClient, activityContext);
    }

    @Override
    public final void reportSwipedFromObject(JSONObject touchData, View targetView, BridgeWebViewClient webViewClient, Object activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, webViewClient, (Activity) activityContext);
    }

    @Override
    public final void reportClicked(JSONObject touchData, View targetView, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, null, activityContext);
    }
}
