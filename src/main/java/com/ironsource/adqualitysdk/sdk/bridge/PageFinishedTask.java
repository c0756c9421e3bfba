/*
 * Runs in the background after a page finishes and decides whether to report it. Nothing happens
 * while the tracker is disabled; otherwise the URL must start with one of the tracker's prefixes,
 * and a null list lets every URL through as an empty one does. A passing URL schedules exactly one
 * PageUrlTask on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.Iterator;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PageFinishedTask extends SafeRunnable {
    public final BridgeWebViewClient owner;
    public final WebView view;
    public final String url;
    public final boolean isMainFrame;

    public PageFinishedTask(BridgeWebViewClient owner, WebView view, String url, boolean isMainFrame) {
        this.owner = owner;
        this.view = view;
        this.url = url;
        this.isMainFrame = isMainFrame;
    }

    @Override
    public final void execute() {
        BaseWebViewTracker tracker = this.owner.bridge;
        if (tracker.enabled) {
            List items = tracker.items;
            // An empty prefix list accepts every URL.
            if (items == null || items.isEmpty()) {
                TaskRunner.runOnMainThread(new PageUrlTask(this.owner, this.view, this.url, this.isMainFrame));
            }
            else {
                Iterator iterator = this.owner.bridge.items.iterator();
                while(iterator.hasNext()) {
                    String prefix = (String)iterator.next();
                    // A plain prefix test: prefix "abc" passes "abcdef" but not "xabc". The break
                    // stops later matching prefixes from scheduling a second task.
                    if (this.url.startsWith(prefix)) {
                        TaskRunner.runOnMainThread(new PageUrlTask(this.owner, this.view, this.url, this.isMainFrame));
                        break;
                    }
                }

            }
        }
    }
};
