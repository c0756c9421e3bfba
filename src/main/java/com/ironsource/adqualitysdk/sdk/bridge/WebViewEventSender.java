/*
 * Turns WebView lifecycle callbacks into named events. Each handler picks its own fixed event name
 * and calls sendEvent with the JSON payload, the WebView, an optional client object and a View.
 * sendEvent wraps the name with MessageBuilder.build and passes it to
 * AdMessageHandler.processRule. The isTracked flag fixed at construction goes with it, and the
 * four arguments follow in a set order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

public final class WebViewEventSender extends WebViewEventHandler {

    public final AdMessageHandler listener;
    public final boolean isTracked;

    public WebViewEventSender(AdMessageHandler adMessageHandler, boolean tracked) {
        this.listener = adMessageHandler;
        this.isTracked = tracked;
    }

    @Override
    public final void handlePageShown(JSONObject jsonObject, WebView webView, View view) {
        // Page-level callbacks have no client object, so the third argument is null.
        this.sendEvent(StringFog.decrypt("", ""),
                jsonObject, webView, null, view);
    }

    @Override
    public final void handlePageError(JSONObject jsonObject, WebView webView, View view) {
        this.sendEvent(StringFog.decrypt("", ""),
                jsonObject, webView, null, view);
    }

    @Override
    public final void handlePageReady(JSONObject jsonObject, WebView webView, View view) {
        this.sendEvent(StringFog.decrypt("", ""),
                jsonObject, webView, null, view);
    }

    @Override
    public final void onViewVisible(JSONObject jsonObject, View view, WebClientMarker webClientMarker, Object obj) {
        // The view and the extra object arrive untyped and are cast to WebView and View, so any
        // other types throw ClassCastException.
        WebView webView = (WebView) view;
        View view2 = (View) obj;
        this.sendEvent(StringFog.decrypt("", ""),
                jsonObject, webView, webClientMarker, view2);
    }

    @Override
    public final void handleLoadStarted(JSONObject jsonObject, WebView webView, View view) {
        this.sendEvent(StringFog.decrypt("", ""),
                jsonObject, webView, null, view);
    }

    @Override
    public final void onViewHidden(JSONObject jsonObject, View view, WebClientMarker webClientMarker, Object obj) {
        WebView webView = (WebView) view;
        View view2 = (View) obj;
        this.sendEvent(StringFog.decrypt("", ""),
                jsonObject, webView, webClientMarker, view2);
    }

    /**
     * This overload is chosen at compile time by the client's static type. It puts a
     * BridgeWebViewClient in the same slot the other overload uses for a WebClientMarker.
     */
    @Override
    public final void onViewHidden(JSONObject jsonObject, View view, BridgeWebViewClient bridgeWebViewClient, Object obj) {
        WebView webView = (WebView) view;
        View view2 = (View) obj;
        this.sendEvent(StringFog.decrypt("", ""),
                jsonObject, webView, bridgeWebViewClient, view2);
    }

    @Override
    public final void handleLoadFinished(JSONObject jsonObject, WebView webView, View view) {
        this.sendEvent(StringFog.decrypt("", ""),
                jsonObject, webView, null, view);
    }

    @Override
    public final void handleScriptResult(JSONObject jsonObject, WebView webView, WebClientMarker webClientMarker, View view) {
        // Script results and event arguments pass the marker through unchanged, so the handler can
        // tell which client produced them.
        this.sendEvent(StringFog.decrypt("", ""),
                jsonObject, webView, webClientMarker, view);
    }

    @Override
    public final void handleEventArgs(JSONObject jsonObject, WebView webView, WebClientMarker webClientMarker, View view) {
        this.sendEvent(StringFog.decrypt("", ""),
                jsonObject, webView, webClientMarker, view);
    }

    @Override
    public final void handleEventDispatch(JSONObject jsonObject, WebView webView, BridgeWebViewClient bridgeWebViewClient, View view) {
        this.sendEvent(StringFog.decrypt("", ""),
                jsonObject, webView, bridgeWebViewClient, view);
    }

    // Forwards the event name and its arguments to the message handler.
    public final void sendEvent(String str, JSONObject jsonObject, WebView webView, Object obj, View view) {
        // Arrays.asList keeps nulls, so the handler receives a four-element list in the order
        // payload, WebView, client object (possibly null), View. The second boolean is false for
        // every event.
        AdMessageHandler.processRule(this.listener, MessageBuilder.build("", "", new StringBuilder(), str), this.isTracked, false, Arrays.asList(jsonObject, webView, obj, view));
    }
}
