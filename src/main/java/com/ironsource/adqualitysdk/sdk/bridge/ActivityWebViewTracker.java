package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;

// The web views of a show entry's ad activity, as WebViewScanner finds those of a load entry's view tree: the
// entry's rule (bridge) may name more, and each gets the SDK's observer through a DefaultWebViewTracker.
public final class ActivityWebViewTracker extends WebViewImpressionTracker {
    public final AdActivityController controller;

    public ActivityWebViewTracker(AdActivityController controller) {
        super(null);
        this.controller = controller;
    }

    @Override
    public final View findView(Object activity) {
        return ((Activity) activity).getWindow().getDecorView();
    }

    @Override
    public final void collectViews(Object activity, ArrayList webViews) {
        WebViewConfig config = this.controller.config;
        ViewSearch.collectViewsInActivity((Activity) activity, WebView.class, -1, config.selector, true, false, null, config.items, webViews);
    }

    @Override
    public final ViewEventCallback createCallback() {
        return this;
    }

    @Override
    public final BaseWebViewTracker createTracker() {
        return new DefaultWebViewTracker();
    }
}
