/*
 * Tracks page loads for a WebViewObserver: start and finish events refresh the observer, URLs with
 * the observer's prefix become messages, and other navigations report whether the page changed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ObserverWebViewClient extends WebViewClient {

    public final WebViewObserver observer;
    public boolean loading = false;
    public boolean loaded = false;
    public String originalUrl = null;

    public ObserverWebViewClient(WebViewObserver listener) {
        this.observer = listener;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        observer.onRefresh(view);

        loading = false;
        loaded = true;

        if (originalUrl == null) {
            originalUrl = view.getOriginalUrl();
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        observer.onRefresh(view);

        loading = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Request-based navigations go through the string overload, so both paths follow one rule.
        String url = request.getUrl().toString();
        return shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Prefixed URLs are handed over with the prefix removed and are cancelled by returning
        // true.
        if (url.startsWith(observer.urlPrefix)) {
            originalUrl = view.getOriginalUrl();

            String title = url.substring(observer.urlPrefix.length());
            observer.onMessage(view, observer.urlPrefix, title);

            return true;

        } else {
            if (originalUrl == null) {
                originalUrl = view.getOriginalUrl();
            }

            // A change is reported when one page has loaded and another is loading, or when the
            // WebView's original URL now differs from the first one recorded.
            boolean urlChanged = loading && loaded || view.getOriginalUrl() != null && originalUrl != null && !view.getOriginalUrl().equals(originalUrl);
            observer.onPageFinished(view, url, urlChanged);

            // The flags are set as if this navigation had already finished, before the WebView
            // loads it.
            loaded = true;
            loading = false;

            return false;
        }
    }
}
