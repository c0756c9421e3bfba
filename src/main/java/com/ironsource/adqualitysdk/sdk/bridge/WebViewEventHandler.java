/*
 * Adapts the generic ViewEventCallback to WebView-typed handlers. Each callback casts its parent
 * to WebView and its child to View, then forwards to exactly one abstract method. The pairing goes
 * by position, not by name: for example, onViewClicked reaches handleLoadFinished and
 * onViewLongClicked reaches handlePageError. A parent that is not a WebView, or a child that is
 * not a View, fails with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public abstract class WebViewEventHandler implements ViewEventCallback {

    // ViewEventCallback

    @Override
    public void onViewClicked(JSONObject msg, View parent, Object child) {
        handleLoadFinished(msg, (WebView) parent, (View) child);
    }

    @Override
    public void onViewLongClicked(JSONObject msg, View parent, Object child) {
        handlePageError(msg, (WebView) parent, (View) child);
    }

    @Override
    public void onViewFocused(JSONObject msg, View parent, Object child) {
        handlePageReady(msg, (WebView) parent, (View) child);
    }

    @Override
    public void onViewVisible(JSONObject msg, View parent, WebClientMarker webClientMarker, Object child) {
        handleScriptResult(msg, (WebView) parent, webClientMarker, (View) child);
    }

    /**
     * The three onViewHidden overloads are told apart by their third parameter. A
     * BridgeWebViewClient goes to handleEventDispatch, a WebClientMarker goes to handleEventArgs,
     * and the overload without one goes to handleLoadStarted.
     */
    @Override
    public void onViewHidden(JSONObject msg, View parent, BridgeWebViewClient clientEvent, Object child) {
        handleEventDispatch(msg, (WebView) parent, clientEvent, (View) child);
    }

    @Override
    public void onViewHidden(JSONObject msg, View parent, Object child) {
        handleLoadStarted(msg, (WebView) parent, (View) child);
    }

    /**
     * Without a marker argument, onViewVisible goes to handlePageShown, while the WebClientMarker
     * overload goes to handleScriptResult.
     */
    @Override
    public void onViewVisible(JSONObject msg, View parent, Object child) {
        handlePageShown(msg, (WebView) parent, (View) child);
    }

    @Override
    public void onViewHidden(JSONObject msg, View parent, WebClientMarker webClientMarker, Object child) {
        handleEventArgs(msg, (WebView) parent, webClientMarker, (View) child);
    }

    // WebViewEventHandler

    public abstract void handleLoadFinished(JSONObject msg, WebView webView, View root);

    public abstract void handlePageReady(JSONObject msg, WebView webView, View root);

    public abstract void handlePageError(JSONObject msg, WebView webView, View root);

    public abstract void handleScriptResult(JSONObject msg, WebView webView, WebClientMarker webClientMarker, View root);

    public abstract void handleEventDispatch(JSONObject msg, WebView webView, BridgeWebViewClient clientEvent, View root);

    public abstract void handleLoadStarted(JSONObject msg, WebView webView, View root);

    public abstract void handlePageShown(JSONObject msg, WebView webView, View root);

    public abstract void handleEventArgs(JSONObject msg, WebView webView, WebClientMarker webClientMarker, View root);
}
