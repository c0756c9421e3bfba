package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public interface WebViewAttacher {
    void attach(WebView viewToAttach);

    void attachUrl(WebView viewToAttach, String referrerUrl);

    void attachUrlAndTitle(WebView viewToAttach, String referrerUrl, String viewTitle);

    void attachUrlWithFlag(WebView viewToAttach, String referrerUrl, boolean attachToHost);
}
