/*
 * Turns web view lifecycle callbacks into rule events on an AdMessageHandler. Each callback passes
 * a fixed event name to sendEvent, which builds the rule name with MessageBuilder and calls
 * AdMessageHandler.processRule with the sink, the silent flag, false, and a four-element list of
 * params, web view, data and activity. Callbacks without a data parameter pass null in that slot,
 * so rules see the same four positions every time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

public final class WebViewEventDispatcher extends WebViewEventBase {
    public final AdMessageHandler eventSink;
    /**
     * Passed unchanged to every processRule call made through sendEvent.
     */
    public final boolean silent;

    public WebViewEventDispatcher(AdMessageHandler eventSink, boolean silent) {
        this.eventSink = eventSink;
        this.silent = silent;
    }

    @Override
    public final void onShowEvent(JSONObject params, WebView view, Activity activity) {
        // No data for this event, so the data slot is null.
        sendEvent(StringFog.decrypt("", ""), params, view, null, activity);
    }

    @Override
    public final void onHideEvent(JSONObject params, WebView view, Activity activity) {
        sendEvent(StringFog.decrypt("", ""), params, view, null, activity);
    }

    @Override
    public final void onOpenEvent(JSONObject params, WebView view, Activity activity) {
        sendEvent(StringFog.decrypt("", ""), params, view, null, activity);
    }

    @Override
    public final void onOpenEventWithData(JSONObject params, WebView view, Object data, Activity activity) {
        sendEvent(StringFog.decrypt("", ""), params, view, data, activity);
    }

    @Override
    public final void onErrorEvent(JSONObject params, WebView view, Activity activity) {
        sendEvent(StringFog.decrypt("", ""), params, view, null, activity);
    }

    @Override
    public final void onErrorEventWithData(JSONObject params, WebView view, Object data, Activity activity) {
        sendEvent(StringFog.decrypt("", ""), params, view, data, activity);
    }

    @Override
    public final void onCloseEvent(JSONObject params, WebView view, Activity activity) {
        sendEvent(StringFog.decrypt("", ""), params, view, null, activity);
    }

    @Override
    public final void onCloseEventWithData(JSONObject params, WebView view, Object data, Activity activity) {
        sendEvent(StringFog.decrypt("", ""), params, view, data, activity);
    }

    /**
     * Arrays.asList accepts null elements, so null views, data or activities still yield a
     * four-element list.
     */
    public final void sendEvent(String event, JSONObject params, WebView targetWebView, Object data, Activity activity) {
        AdMessageHandler.processRule(eventSink, MessageBuilder.build("", "", new StringBuilder(), event), silent, false, Arrays.asList(params, targetWebView, data, activity));
    }

    @Override
    public final void onViewHidden(JSONObject params, View targetWebView, BridgeWebViewClient data, Object activity) {
        // View and activity arrive as View and Object and are cast to WebView and Activity, so any
        // other runtime type throws ClassCastException before an event is sent; the client object
        // goes into the data slot.
        WebView webView = (WebView) targetWebView;
        Activity activity1 = (Activity) activity;
        sendEvent(StringFog.decrypt("", ""), params, webView, data, activity1);
    }

    @Override
    public final void onViewVisible(JSONObject params, View targetWebView, WebClientMarker data, Object activity) {
        WebView webView = (WebView) targetWebView;
        Activity activity1 = (Activity) activity;
        sendEvent(StringFog.decrypt("", ""), params, webView, data, activity1);
    }

    /**
     * Overload for a WebClientMarker client; it casts and dispatches the same way as the
     * BridgeWebViewClient version.
     */
    @Override
    public final void onViewHidden(JSONObject params, View targetWebView, WebClientMarker data, Object activity) {
        WebView webView = (WebView) targetWebView;
        Activity activity1 = (Activity) activity;
        sendEvent(StringFog.decrypt("", ""), params, webView, data, activity1);
    }
}
