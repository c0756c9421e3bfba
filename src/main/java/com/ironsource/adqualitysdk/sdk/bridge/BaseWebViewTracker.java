/*
 * Tracks WebViews, keeping one WebViewObserver per view and redoing page work whenever a tracked
 * view lays out. attach registers a view, reusing a shared observer when one exists, adds a
 * BridgeWebViewClient to that observer, runs refreshWebView once and subscribes to layout changes.
 * refreshWebView, only while the tracker is active and the observer's holder is attached, installs
 * the observer's client again if the current client is not a ChainedWebViewClient, then posts a
 * script-building task to a background thread. Subclasses supply resolveHost.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseWebViewTracker extends BaseTracker implements View.OnLayoutChangeListener {
    public static final String TAG3 = StringFog.decrypt("", "");
    /**
     * Maps each attached WebView to its observer; membership here is what attach and
     * onLayoutChange test, and weak keys release views held nowhere else.
     */
    public final WeakHashMap trackedViews = new WeakHashMap();
    public final ArrayList listeners = new ArrayList();
    public TemplateConfig pageLoader;
    /**
     * Set by the first attach only; later attaches do not replace it.
     */
    public WebViewObserver webViewState;
    public boolean active;
    public boolean enabled;
    public String label;
    public List items;

    /**
     * URL-decodes the text and parses it as a JSON object; empty decoded text, a decoding error or
     * malformed JSON all give an empty object rather than null. The tracker argument is not read.
     */
    public static JSONObject parseJsonParam(BaseWebViewTracker tracker, String encoded) {
        try {
            String decoded = URLDecoder.decode(encoded, StringFog.decrypt("", ""));
            if (!TextUtils.isEmpty(decoded)) {
                return new JSONObject(decoded);
            }

        } catch (Exception ex) {
            AdQualityLogger.logErrorDetailed(TAG3, TAG3, StringFog.decrypt("", ""), ex, null, false);
        }
        return new JSONObject();
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // Only WebViews already in trackedViews are refreshed; other views are ignored, and
            // any exception is logged, not thrown, so the layout pass is not interrupted.
            if (v instanceof WebView) {
                WebView webView = (WebView) v;
                if (this.trackedViews.containsKey(webView)) {
                    this.refreshWebView(webView);
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        } catch (Throwable e) {
            ErrorLogger.logException(TAG3, StringFog.decrypt("", ""), e, false);
            return;
        }
    }

    @Override
    public final void onViewLongClicked(JSONObject jsonObject, View view, Object data) {
        WebView webView = (WebView) view;
        // Drops the state key before the object goes to the base handler.
        jsonObject.remove(JsonKeys.KEY_STATE);
        super.onViewLongClicked(jsonObject, webView, data);
    }

    @Override
    public final String createEventId(Object source) {
        // Every event from this tracker uses the label as its id, whatever the source.
        return this.label;
    }

    public final void refreshWebView(WebView view) {
        WebViewObserver observer = (WebViewObserver) this.trackedViews.get(view);
        // Precondition: the view is in trackedViews, since the observer is used without a null
        // check.
        if (this.active && observer.holder.attached) {
            // If the WebView's current client is not a ChainedWebViewClient, the observer installs
            // its client again before the script task is posted.
            if (!(WebViewHooks.getWebViewClient(view) instanceof ChainedWebViewClient)) {
                observer.installClient();
            }
            try {
                // Script building runs off the main thread; if posting fails, the error is logged
                // and this refresh is skipped.
                TaskRunner.postToBackground(new ScriptBuilderTask(this.pageLoader, view));
            } catch (Exception e) {
                AdQualityLogger.logError(TemplateConfig.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
            }
        }
    }

    @Override
    public final void onViewFocused(JSONObject jsonObject, View view, Object data) {
        this.putWindowState(jsonObject, ((WebView) view), data);
    }

    public final void putWindowState(JSONObject jsonObject, WebView view, Object data) {
        if (view != null) {
            try {
                // A window token exists only while the view is attached to a window; a JSON error
                // leaves the key unset and the base handler still runs.
                boolean attached = view.getWindowToken() == null ? false : true;
                jsonObject.put(JsonKeys.KEY_WINDOW_ATTACHED, attached);
            } catch (JSONException ignored) {
            }

        }

        super.onViewFocused(jsonObject, view, data);
    }

    public final void attach(WebView view) {
        // A null or already tracked view is ignored, so attaching twice adds no second client or
        // layout listener.
        if ((view != null) && (!this.trackedViews.containsKey(view))) {
            String name = StringFog.decrypt("", "");
            // Reuse the observer already bound to this WebView, or create one
            WeakHashMap observers = WebViewObserver.observers;
            WebViewObserver observer = (WebViewObserver) observers.get(view);
            if (observer == null) {
                observer = new WebViewObserver(view, name);
                observers.put(view, observer);
            }
            if (this.webViewState == null) {
                this.webViewState = observer;
            }

            this.trackedViews.put(view, observer);
            BridgeWebViewClient client = new BridgeWebViewClient(this);
            this.listeners.add(client);
            observer.clients.add(client);
            // The first refresh runs at once; later ones come from the layout listener registered
            // below.
            this.refreshWebView(view);
            view.addOnLayoutChangeListener(this);
            return;
        }

        return;
    }

    public abstract Object resolveHost(WebView view);
}
