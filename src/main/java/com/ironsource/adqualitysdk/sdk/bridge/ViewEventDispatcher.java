/*
 * Adapter that turns the generic view callbacks into Activity-typed abstract methods: each
 * override casts the root object to Activity and forwards the message, the view and any client
 * unchanged. The pairing is fixed here, for example onViewClicked goes to onHover and onViewHidden
 * without a client goes to onImpression, so subclasses implement only the eight abstract methods.
 * A root that is not an Activity throws ClassCastException, and a null root passes the cast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

// A view event callback whose root object is the view's activity.
public abstract class ViewEventDispatcher implements ViewEventCallback {

    @Override
    public void onViewClicked(JSONObject msg, View view, Object root) {
        onHover(msg, view, (Activity) root);
    }

    @Override
    public void onViewLongClicked(JSONObject msg, View view, Object root) {
        onLongClick(msg, view, (Activity) root);
    }

    @Override
    public void onViewFocused(JSONObject msg, View view, Object root) {
        onTouch(msg, view, (Activity) root);
    }

    /**
     * The overloads of onViewVisible and onViewHidden are chosen at compile time from the caller's
     * argument types, so a WebClientMarker client reaches onTouchWithContext or onKey and a
     * BridgeWebViewClient reaches onClickWithEventContext.
     */
    @Override
    public void onViewVisible(JSONObject msg, View view, WebClientMarker client, Object root) {
        onTouchWithContext(msg, view, client, (Activity) root);
    }

    @Override
    public void onViewVisible(JSONObject msg, View view, Object root) {
        onClick(msg, view, (Activity) root);
    }

    @Override
    public void onViewHidden(JSONObject msg, View view, BridgeWebViewClient client, Object root) {
        onClickWithEventContext(msg, view, client, (Activity) root);
    }

    @Override
    public void onViewHidden(JSONObject msg, View view, WebClientMarker client, Object root) {
        onKey(msg, view, client, (Activity) root);
    }

    @Override
    public void onViewHidden(JSONObject msg, View view, Object root) {
        onImpression(msg, view, (Activity) root);
    }

    public abstract void onHover(JSONObject msg, View view, Activity activity);

    public abstract void onLongClick(JSONObject msg, View view, Activity activity);

    public abstract void onTouch(JSONObject msg, View view, Activity activity);

    public abstract void onTouchWithContext(JSONObject msg, View view, WebClientMarker client, Activity activity);

    public abstract void onClick(JSONObject msg, View view, Activity activity);

    public abstract void onClickWithEventContext(JSONObject msg, View view, BridgeWebViewClient client, Activity activity);

    public abstract void onKey(JSONObject msg, View view, WebClientMarker client, Activity activity);

    public abstract void onImpression(JSONObject msg, View view, Activity activity);
}
