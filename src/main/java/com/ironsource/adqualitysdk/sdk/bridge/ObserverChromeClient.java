/*
 * Feeds WebView chrome events to a WebViewObserver: each prompt message, and the first time the
 * page finishes loading.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ObserverChromeClient extends WebChromeClient {

    public final WebViewObserver observer;
    public boolean loaded = false;

    public ObserverChromeClient(WebViewObserver listener) {
        this.observer = listener;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

        // Returning false leaves the prompt to the WebView's default handling after the message is
        // passed on.
        observer.onPageLoad(view, message);
        return false;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // loaded is never reset here, so only the first time progress reaches 100 calls onRefresh.
        if (newProgress == 100 && !loaded) {
            loaded = true;
            observer.onRefresh(view);
        }
    }
}
