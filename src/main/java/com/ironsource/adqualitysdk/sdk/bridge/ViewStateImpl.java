package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

// The web-view tracker of a load entry (WebViewScanner): its events name the view tree a web view belongs to.
public final class ViewStateImpl extends BaseWebViewTracker {

    @Override
    public final Object resolveHost(final WebView webView) {
        View root = webView.getRootView();
        return root;
    }
}
