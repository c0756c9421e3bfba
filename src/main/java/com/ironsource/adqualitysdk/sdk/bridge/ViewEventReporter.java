/*
 * Turns view interaction callbacks into rule processing. Each callback calls dispatchEvent with
 * its own event name. dispatchEvent passes the handler a message built from that name, the enabled
 * flag fixed at construction, and a four-item list of payload, view, web client or null, and
 * activity.
 */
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
        // The list order is payload, view, metadata, activity, and the second boolean is always
        // false here.
        AdMessageHandler.processRule(this.handler, MessageBuilder.build("", "", new StringBuilder(), eventType), this.enabled, false, Arrays.asList(payload, sourceView, metadata, activity));
    }

    @Override
    public final void onLongClick(JSONObject touchData, View targetView, Activity activityContext) {
        // Callbacks without a web client pass null as metadata, so the list always keeps four
        // entries.
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, null, activityContext);
    }

    @Override
    public final void onTouchWithContext(JSONObject touchData, View targetView, WebClientMarker webViewClient, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, webViewClient, activityContext);
    }

    @Override
    public final void onViewVisible(JSONObject touchData, View targetView, WebClientMarker webViewClient, Object activityContext) {
        // The Object context is cast to Activity, so a non-Activity value throws
        // ClassCastException; null passes.
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, webViewClient, (Activity) activityContext);
    }

    @Override
    public final void onHover(JSONObject touchData, View targetView, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, null, activityContext);
    }

    @Override
    public final void onImpression(JSONObject touchData, View targetView, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, null, activityContext);
    }

    @Override
    public final void onKey(JSONObject touchData, View targetView, WebClientMarker webViewClient, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, webViewClient, activityContext);
    }

    @Override
    public final void onViewHidden(JSONObject touchData, View targetView, WebClientMarker webViewClient, Object activityContext) {
        // Two onViewHidden overloads differ only in the type of web client they receive, and both
        // forward it unchanged.
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, webViewClient, (Activity) activityContext);
    }

    @Override
    public final void onTouch(JSONObject touchData, View targetView, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, null, activityContext);
    }

    @Override
    public final void onClickWithEventContext(JSONObject touchData, View targetView, BridgeWebViewClient webViewClient, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, webViewClient, activityContext);
    }

    @Override
    public final void onViewHidden(JSONObject touchData, View targetView, BridgeWebViewClient webViewClient, Object activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, webViewClient, (Activity) activityContext);
    }

    @Override
    public final void onClick(JSONObject touchData, View targetView, Activity activityContext) {
        dispatchEvent(StringFog.decrypt("", ""), touchData, targetView, null, activityContext);
    }
}
