/*
 * Fans each view event out to two dispatchers. The first is called synchronously on the caller's
 * thread. Then a task carrying the second dispatcher and the same arguments is posted through
 * TaskRunner.postToBackground. The second therefore sees the event later, and if the first throws,
 * the second never sees it. Both receive the same payload object, so changes one makes to it can
 * be visible to the other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

// Calls the first dispatcher directly and submits the same event for the second one
public final class CompositeViewListener extends ViewEventDispatcher {

    /**
     * Receives every event directly, before the matching task for the second dispatcher is
     * created.
     */
    public final ViewEventDispatcher first;
    /**
     * Receives every event through a posted task; for onKey that task is ViewEventTask, which
     * delivers it to this dispatcher as onViewHidden with the Activity as the key callback.
     */
    public final ViewEventDispatcher second;

    public CompositeViewListener(AdMessageHandler env,
                          ViewEventDispatcher first, ViewEventDispatcher second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onImpression(JSONObject payload, View view, Activity activity) {
        // Runs before posting, so the second dispatcher's task is only queued once this call has
        // returned normally.
        first.onImpression(payload, view, activity);
        TaskRunner.postToBackground(new ImpressionTask(second, payload, view, activity));
    }

    @Override
    public final void onHover(JSONObject payload, View view, Activity activity) {
        first.onHover(payload, view, activity);
        TaskRunner.postToBackground(new KeyDownTask(second, payload, view, activity));
    }

    @Override
    public final void onLongClick(JSONObject payload, View view, Activity activity) {
        first.onLongClick(payload, view, activity);
        TaskRunner.postToBackground(new KeyUpTask(second, payload, view, activity));
    }

    @Override
    public final void onTouch(JSONObject payload, View view, Activity activity) {
        first.onTouch(payload, view, activity);
        TaskRunner.postToBackground(new KeyEventCallbackTask(second, payload, view, activity));
    }

    @Override
    public final void onTouchWithContext(JSONObject payload, View view, WebClientMarker context, Activity activity) {
        first.onTouchWithContext(payload, view, context, activity);
        TaskRunner.postToBackground(new DispatchKeyTask(second, payload, view, context, activity));
    }

    @Override
    public final void onClick(JSONObject payload, View view, Activity activity) {
        first.onClick(payload, view, activity);
        TaskRunner.postToBackground(new KeyEventFallbackTask(second, payload, view, activity));
    }

    @Override
    public final void onClickWithEventContext(JSONObject payload, View view, BridgeWebViewClient eventCtx, Activity activity) {
        first.onClickWithEventContext(payload, view, eventCtx, activity);
        TaskRunner.postToBackground(new ClickContextTask(second, payload, view, eventCtx, activity));
    }

    @Override
    public final void onKey(JSONObject payload, View view, WebClientMarker context, Activity activity) {
        first.onKey(payload, view, context, activity);
        TaskRunner.postToBackground(new ViewEventTask(second, payload, view, context, activity));
    }
}
