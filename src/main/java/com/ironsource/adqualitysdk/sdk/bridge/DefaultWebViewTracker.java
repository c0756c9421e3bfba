/*
 * Resolves a WebView's host as the Activity found by searching from that view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public final class DefaultWebViewTracker extends BaseWebViewTracker {

    @Override
    public final Object resolveHost(final WebView webView) {
        return ViewSearch.findActivity(webView);
    }

}
