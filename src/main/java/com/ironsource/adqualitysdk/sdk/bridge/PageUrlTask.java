/*
 * Run on the main thread by PageFinishedTask, since WebView getters belong on the UI thread. It
 * reads the original URL and the tracker's host object there, then passes both, with itself, to a
 * background ReportTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

@SuppressWarnings("deprecation")
public final class PageUrlTask extends SafeRunnable {
    public final BridgeWebViewClient owner;
    public final WebView view;
    public final String url;
    public final boolean isMainFrame;

    public PageUrlTask(BridgeWebViewClient owner, WebView view, String url, boolean isMainFrame) {
        this.owner = owner;
        this.view = view;
        this.url = url;
        this.isMainFrame = isMainFrame;
    }

    @Override
    public final void execute() {
        String originalUrl = this.view.getOriginalUrl();
        Object pageData = this.owner.bridge.resolveHost(this.view);
        TaskRunner.postToBackground(new ReportTask(this, originalUrl, pageData));
    }
};
