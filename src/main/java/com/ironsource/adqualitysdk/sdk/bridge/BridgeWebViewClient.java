/*
 * Turns WebView events into calls on one tracker, held in the bridge field. A page load is wrapped
 * as JSON and handed to onViewHidden at once. A finished page starts a task chain: it filters the
 * URL in the background, reads the view on the main thread, and reports from the background. A
 * type?params message is routed by its type to refresh, click, visible, long-click or error-log
 * handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import strings.pool.ResourceStrings;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONObject;

@SuppressWarnings("deprecation")
public final class BridgeWebViewClient implements WebViewAttacher {
    public final BaseWebViewTracker bridge;

    public BridgeWebViewClient(BaseWebViewTracker bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onRefresh(WebView webview) {
        this.bridge.refreshWebView(webview);
    }

    @Override
    public final void onPageLoad(WebView webview, String url) {
        try {
            // A load of url u yields {DATA: {URL: u, EVENT: PAGE_LOAD}}.
            JSONObject payload = new JSONObject();
            payload.put(AdKeys.URL, url);
            payload.put(AdKeys.EVENT, AdKeys.PAGE_LOAD);

            JSONObject message = new JSONObject();
            message.put(AdKeys.DATA, payload);

            BaseWebViewTracker tracker = this.bridge;
            Object host = tracker.resolveHost(webview);

            // Passes this client itself as the client argument, whereas ReportTask looks the
            // client up through the tracker's weak reference.
            tracker.onViewHidden(message, webview, this, host);
        } catch (Exception e) {
            ErrorLogger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }

    }

    @Override
    public final void onMessage(WebView webview, String event, String token) {
        // The message has the form "type?params".
        String type = token.substring(0, token.indexOf('?'));
        // Both parts split at the first '?', so token "a?b?c" gives type "a" and rawParams "b?c".
        String rawParams = token.substring(token.indexOf('?') + 1);

        // Types are tested in order and only the first match acts; a type that matches none does
        // nothing.
        if (type.equals(StringFog.decrypt(ResourceStrings.get(315), ""))) {
            this.bridge.refreshWebView(webview);
        } else if (type.equals(StringFog.decrypt("", ""))) {
            JSONObject params = BaseWebViewTracker.parseJsonParam(this.bridge, rawParams);
            this.bridge.onViewClicked(params, webview, this.bridge.resolveHost(webview));
        } else if (type.equals(StringFog.decrypt("", ""))) {
            JSONObject params = BaseWebViewTracker.parseJsonParam(this.bridge, rawParams);

            BaseWebViewTracker tracker = this.bridge;
            WebViewObserver state = tracker.webViewState;
            Reference reference;
            WebClientMarker client;
            // A missing state, a missing reference or a cleared referent each yield a null client.
            if (state != null && (reference = state.holder.webRef) != null) {
                client = (WebClientMarker) reference.get();
            } else {
                client = null;
            }

            tracker.onViewVisible(params, webview, client, this.bridge.resolveHost(webview));
        } else if (type.equals(StringFog.decrypt("", ""))) {
            JSONObject params = BaseWebViewTracker.parseJsonParam(this.bridge, rawParams);
            // The long-click handler never sees the AdKeys.CACHE entry; removing an absent key
            // changes nothing.
            params.remove(AdKeys.CACHE);

            this.bridge.onViewLongClicked(params, webview, this.bridge.resolveHost(webview));
        } else if (type.equals(StringFog.decrypt("", ""))) {
            JSONObject params = BaseWebViewTracker.parseJsonParam(this.bridge, rawParams);
            // optString gives an empty string for a missing key, so absent fields never reach the
            // logger as null.
            String tag = params.optString(StringFog.decrypt("", ""));
            String method = params.optString(StringFog.decrypt("", ""));
            String msg = params.optString(StringFog.decrypt("", ""));
            String extra = params.optString(StringFog.decrypt("", ""));

            // Logger failures of any kind are dropped here, so they cannot escape the message
            // callback.
            try {
                ErrorLogger.logMessage(tag, method, msg, extra);
            } catch (Throwable ignore) { }
        }

    }

    @Override
    public final void onPageFinished(WebView webview, String url, boolean isMainFrame) {
        TaskRunner.postToBackground(new PageFinishedTask(this, webview, url, isMainFrame));
    }
};
