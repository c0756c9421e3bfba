/*
 * Fans web view events out to two handlers. Each event first goes synchronously to delegate on the
 * calling thread. The same arguments are then wrapped in an event-specific task and handed to
 * TaskRunner.postToBackground for listener. As a result, delegate has finished before listener's
 * work is even queued, and listener sees the web view only later, when its state may already have
 * changed. The eventManager constructor argument is not stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class DualWebViewListener extends WebViewEventHandler {
    /**
     * Called inline for every event, ahead of the queued copy.
     */
    public final WebViewEventHandler delegate;
    /**
     * Reached only through the tasks queued for each event, never called directly here.
     */
    public final WebViewEventHandler listener;

    /**
     * Both handlers are dereferenced on every event, so neither may be null.
     */
    public DualWebViewListener(AdMessageHandler eventManager, WebViewEventHandler delegate, WebViewEventHandler listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.WebViewEventHandler
    public final void handleLoadStarted(JSONObject data, WebView webView, View view) {
        this.delegate.handleLoadStarted(data, webView, view);
        // The task captures the same data, web view and view that the delegate received, so both
        // handlers get identical arguments.
        TaskRunner.postToBackground(new ImpressionTask(this.listener, data, webView, view));
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.WebViewEventHandler
    public final void handleLoadFinished(JSONObject data, WebView webView, View view) {
        this.delegate.handleLoadFinished(data, webView, view);
        TaskRunner.postToBackground(new KeyDownTask(this.listener, data, webView, view));
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.WebViewEventHandler
    public final void handlePageError(JSONObject data, WebView webView, View view) {
        this.delegate.handlePageError(data, webView, view);
        TaskRunner.postToBackground(new KeyUpTask(this.listener, data, webView, view));
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.WebViewEventHandler
    public final void handlePageReady(JSONObject data, WebView webView, View view) {
        this.delegate.handlePageReady(data, webView, view);
        TaskRunner.postToBackground(new KeyEventCallbackTask(this.listener, data, webView, view));
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.WebViewEventHandler
    public final void handleScriptResult(JSONObject data, WebView webView, WebClientMarker webClientMarker, View view) {
        this.delegate.handleScriptResult(data, webView, webClientMarker, view);
        // Events that take a web client marker pass that extra object through to both handlers.
        TaskRunner.postToBackground(new DispatchKeyTask(this.listener, data, webView, webClientMarker, view));
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.WebViewEventHandler
    public final void handlePageShown(JSONObject data, WebView webView, View view) {
        this.delegate.handlePageShown(data, webView, view);
        TaskRunner.postToBackground(new KeyEventFallbackTask(this.listener, data, webView, view));
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.WebViewEventHandler
    public final void handleEventDispatch(JSONObject data, WebView webView, BridgeWebViewClient bridgeWebViewClient, View view) {
        this.delegate.handleEventDispatch(data, webView, bridgeWebViewClient, view);
        // Here the extra argument is a BridgeWebViewClient instead of a marker, and it is captured
        // in the task the same way.
        TaskRunner.postToBackground(new ClickContextTask(this.listener, data, webView, bridgeWebViewClient, view));
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.WebViewEventHandler
    public final void handleEventArgs(JSONObject data, WebView webView, WebClientMarker webClientMarker, View view) {
        this.delegate.handleEventArgs(data, webView, webClientMarker, view);
        TaskRunner.postToBackground(new ViewEventTask(this.listener, data, webView, webClientMarker, view));
    }
}
