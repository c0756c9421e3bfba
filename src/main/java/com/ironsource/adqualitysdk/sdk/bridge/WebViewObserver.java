/*
 * Hooks a WebView so that its page events reach a set of listeners. The constructor keeps the view
 * only through a weak holder. It installs a ChainedWebViewClient that combines the view's existing
 * client with an internal one, then tries to read the view's chrome client, logging instead of
 * throwing on failure. Each WebViewAttacher callback is then passed on to every non-null listener
 * in clients.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class WebViewObserver implements WebViewAttacher {

    /**
     * A WeakHashMap holds its keys weakly, so an entry disappears once its key is otherwise
     * unreachable.
     */
    public static final WeakHashMap observers;

    public final HashSet<WebViewAttacher> clients = new HashSet<>();
    public final String urlPrefix;
    public final WeakWebView holder;

    static {
        StringFog.decrypt("", "");
        observers = new WeakHashMap<>();
    }

    /**
     * @param webView   the view holding the web page.
     * @param extraDomainHint  prefix of URLs that are intercepted and reported
     */
    public WebViewObserver(WebView webView, String extraDomainHint) {
        this.urlPrefix = extraDomainHint;
        holder = new WeakWebView(webView);
        // installClient reads holder, so holder must be assigned before this call.
        installClient();
        new ObserverChromeClient(this);

        // The view may already have been collected; in that case the chrome client lookup is
        // skipped.
        WebView view = (WebView) holder.viewRef.get();
        if (view != null) {
            try {
                WebViewHooks.getWebChromeClient(view);
            } catch (Exception e) {
                ErrorLogger.logException(WeakWebView.TAG, StringFog.decrypt("", ""), e, false);
            }
        }
    }

    public final void installClient() {
        WeakWebView holder = this.holder;
        ObserverWebViewClient internalClient = new ObserverWebViewClient(this);

        WebView view = (WebView) holder.viewRef.get();
        boolean success = false;

        if (view != null) {
            try {
                WebViewClient existing = WebViewHooks.getWebViewClient(view);

                ChainedWebViewClient composite = new ChainedWebViewClient(existing, internalClient);

                // The composite is held only weakly, so the holder alone does not keep it alive.
                holder.webRef = new WeakReference<>(composite);

                view.setWebViewClient(composite);

                success = true;
            } catch (Exception e) {
                ErrorLogger.logException(WeakWebView.TAG, StringFog.decrypt("", ""), e, false);
            }
        }

        // attached is true only if the view was still reachable and every step in the try
        // finished; a collected view or any exception leaves it false.
        holder.attached = success;
    }

    @Override
    public final void onRefresh(WebView view) {
        // Make a copy of the listeners.
        HashSet<WebViewAttacher> safeList = new HashSet<>(clients);
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException; HashSet order is unspecified, so listeners
        // run in no fixed order.
        for (WebViewAttacher obs : safeList) {
            if (obs != null) {
                obs.onRefresh(view);
            }
        }
    }

    @Override
    public final void onPageLoad(WebView view, String url) {
        // Make a copy of the listeners.
        HashSet<WebViewAttacher> safeList = new HashSet<>(clients);
        // Same copy-then-iterate pattern, and null entries are skipped.
        for (WebViewAttacher obs : safeList) {
            if (obs != null) {
                obs.onPageLoad(view, url);
            }
        }
    }

    @Override
    public final void onMessage(WebView view, String url, String title) {
        // Make a copy of the listeners.
        HashSet<WebViewAttacher> safeList = new HashSet<>(clients);
        for (WebViewAttacher obs : safeList) {
            if (obs != null) {
                obs.onMessage(view, url, title);
            }
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url, boolean isLoad) {
        // Make a copy of the listeners.
        HashSet<WebViewAttacher> safeList = new HashSet<>(clients);
        for (WebViewAttacher obs : safeList) {
            if (obs != null) {
                obs.onPageFinished(view, url, isLoad);
            }
        }
    }
}
