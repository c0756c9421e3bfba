/*
 * Adapter that narrows the generic view callbacks for web views: every override casts the view to
 * WebView and the root to Activity, then forwards to one of eight abstract methods. For example,
 * onViewVisible without a client goes to onShowEvent and onViewHidden without a client goes to
 * onHideEvent. A view that is not a WebView or a root that is not an Activity throws
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// A view event callback for a web view whose root object is its activity.
public abstract class WebViewEventBase implements ViewEventCallback {

    @Override
    public void onViewClicked(JSONObject msg, View view, Object root) {
        onOpenEvent(msg, (WebView) view, (Activity) root);
    }

    @Override
    public void onViewLongClicked(JSONObject msg, View view, Object root) {
        onErrorEvent(msg, (WebView) view, (Activity) root);
    }

    @Override
    public void onViewFocused(JSONObject msg, View view, Object root) {
        onCloseEvent(msg, (WebView) view, (Activity) root);
    }

    /**
     * Clients arrive typed as WebClientMarker or BridgeWebViewClient but are passed on as plain
     * Object data, so subclasses must cast them back before using them.
     */
    @Override
    public void onViewVisible(JSONObject msg, View view, WebClientMarker client, Object root) {
        onOpenEventWithData(msg, (WebView) view, client, (Activity) root);
    }

    @Override
    public void onViewVisible(JSONObject msg, View view, Object root) {
        onShowEvent(msg, (WebView) view, (Activity) root);
    }

    /**
     * The static type of the client argument picks the onViewHidden overload: BridgeWebViewClient
     * leads to onCloseEventWithData and WebClientMarker to onErrorEventWithData.
     */
    @Override
    public void onViewHidden(JSONObject msg, View view, BridgeWebViewClient client, Object root) {
        onCloseEventWithData(msg, (WebView) view, client, (Activity) root);
    }

    @Override
    public void onViewHidden(JSONObject msg, View view, WebClientMarker client, Object root) {
        onErrorEventWithData(msg, (WebView) view, client, (Activity) root);
    }

    @Override
    public void onViewHidden(JSONObject msg, View view, Object root) {
        onHideEvent(msg, (WebView) view, (Activity) root);
    }

    public abstract void onShowEvent(JSONObject msg, WebView view, Activity activity);

    public abstract void onHideEvent(JSONObject msg, WebView view, Activity activity);

    public abstract void onOpenEvent(JSONObject msg, WebView view, Activity activity);

    public abstract void onOpenEventWithData(JSONObject msg, WebView view, Object data, Activity activity);

    public abstract void onErrorEvent(JSONObject msg, WebView view, Activity activity);

    public abstract void onErrorEventWithData(JSONObject msg, WebView view, Object data, Activity activity);

    public abstract void onCloseEvent(JSONObject msg, WebView view, Activity activity);

    public abstract void onCloseEventWithData(JSONObject msg, WebView view, Object data, Activity activity);
}
