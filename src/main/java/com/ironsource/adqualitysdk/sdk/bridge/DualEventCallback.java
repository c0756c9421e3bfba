/*
 * Sends each web view event to two WebViewEventBase targets. The delegate is called at once on the
 * calling thread. Then a task carrying the same message, view and activity is posted to the
 * background for the listener, with a different task type for each event kind. The with-data
 * variants cast their data to the type their task expects, so a wrong type throws
 * ClassCastException after the delegate has run and before the listener task is posted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// Calls the first dispatcher directly and submits the same event for the second one
public final class DualEventCallback extends WebViewEventBase {
    public final WebViewEventBase delegate;
    public final WebViewEventBase listener;

    public DualEventCallback(AdMessageHandler eventManager, WebViewEventBase delegate, WebViewEventBase listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public final void onShowEvent(JSONObject msg, WebView view, Activity activity) {
        // The delegate runs first and synchronously; if it throws, the listener task is never
        // posted.
        this.delegate.onShowEvent(msg, view, activity);
        // The listener runs later on the background runner, so it may see the event after the
        // delegate has finished.
        TaskRunner.postToBackground(new KeyEventFallbackTask(this.listener, msg, view, activity));
    }

    @Override
    public final void onHideEvent(JSONObject msg, WebView view, Activity activity) {
        this.delegate.onHideEvent(msg, view, activity);
        TaskRunner.postToBackground(new ImpressionTask(this.listener, msg, view, activity));
    }

    @Override
    public final void onOpenEvent(JSONObject msg, WebView view, Activity activity) {
        this.delegate.onOpenEvent(msg, view, activity);
        TaskRunner.postToBackground(new KeyDownTask(this.listener, msg, view, activity));
    }

    @Override
    public final void onOpenEventWithData(JSONObject msg, WebView view, Object data, Activity activity) {
        this.delegate.onOpenEventWithData(msg, view, data, activity);
        // Open events with data require a WebClientMarker, as error events with data do.
        TaskRunner.postToBackground(new DispatchKeyTask(this.listener, msg, view, (WebClientMarker) data, activity));
    }

    @Override
    public final void onErrorEvent(JSONObject msg, WebView view, Activity activity) {
        this.delegate.onErrorEvent(msg, view, activity);
        TaskRunner.postToBackground(new KeyUpTask(this.listener, msg, view, activity));
    }

    @Override
    public final void onErrorEventWithData(JSONObject msg, WebView view, Object data, Activity activity) {
        this.delegate.onErrorEventWithData(msg, view, data, activity);
        TaskRunner.postToBackground(new ViewEventTask(this.listener, msg, view, (WebClientMarker) data, activity));
    }

    @Override
    public final void onCloseEvent(JSONObject msg, WebView view, Activity activity) {
        this.delegate.onCloseEvent(msg, view, activity);
        TaskRunner.postToBackground(new KeyEventCallbackTask(this.listener, msg, view, activity));
    }

    @Override
    public final void onCloseEventWithData(JSONObject msg, WebView view, Object data, Activity activity) {
        this.delegate.onCloseEventWithData(msg, view, data, activity);
        // Close events with data require a BridgeWebViewClient instead, and the activity serves as
        // ClickContextTask's KeyEvent.Callback.
        TaskRunner.postToBackground(new ClickContextTask(this.listener, msg, view, (BridgeWebViewClient) data, activity));
    }
}
