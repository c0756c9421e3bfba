/*
 * Callback contract for WebView refresh, page-load, message and page-finished events; each passes
 * the WebView, and the later events add a referrer URL, a title or an attach flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public interface WebViewAttacher {
    void onRefresh(WebView viewToAttach);

    void onPageLoad(WebView viewToAttach, String referrerUrl);

    void onMessage(WebView viewToAttach, String referrerUrl, String viewTitle);

    void onPageFinished(WebView viewToAttach, String referrerUrl, boolean attachToHost);
}
