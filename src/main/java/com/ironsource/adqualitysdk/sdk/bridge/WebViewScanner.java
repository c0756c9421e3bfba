/*
 * Watches attached views for a configured target view class and reports each new match once as an
 * impression. applyConfig takes the config and the class from JSON, and the scanner registers for
 * attach and detach events only when that class loads. If no match exists yet but a wrapper
 * class-name prefix is set, a layout listener on the wrapper retries the search. A WeakHashMap of
 * reported views stops a view from being reported twice and lets a detach trigger tracking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewScanner extends WebViewImpressionTracker implements ViewAttachListener, View.OnLayoutChangeListener {

    public static final String TAG2 = StringFog.decrypt("", "");

    public final WeakHashMap seenViews = new WeakHashMap();
    public WebViewConfig config = new WebViewConfig();
    public Class targetClass;

    public WebViewScanner(JSONObject settings) {
        super(null);
        this.applyConfig(settings);
    }

    public final void applyConfig(JSONObject settings) {
        this.config = new WebViewConfig(settings);
        super.settings = this.config;

        try {
            // On ClassNotFoundException the new config is kept, but the listener is not registered
            // here.
            this.targetClass = Class.forName(this.config.className);
        } catch (ClassNotFoundException e) {
            AdQualityLogger.logDebug(TAG2, StringFog.decrypt("", "") + this.config.className + StringFog.decrypt("", "") + e.getLocalizedMessage());
            return;
        }

        ViewVisibilityTracker.getInstance().addListener(this);
    }

    /**
     * Depth-first search below root, with root itself never tested: each child is checked, then
     * its subtree, before its next sibling. For example, if root holds A, which holds WebView B,
     * followed by WebView C, then B is found first.
     */
    public static View findChildByClass(View root, Class targetClass) {
        if (root instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) root;

            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (targetClass.isAssignableFrom(child.getClass())) {
                    return child;
                } else {
                    View result = findChildByClass(child, targetClass);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Searches in the same order as findChildByClass, but matches on the start of the fully
     * qualified class name.
     */
    public static View findChildByClassName(View root, String targetClass) {
        if (root instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) root;

            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child.getClass().getName().startsWith(targetClass)) {
                    return child;
                } else {
                    View result = findChildByClassName(child, targetClass);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }

        return null;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            View webView = findChildByClass(v, this.targetClass);
            if (webView != null) {
                // A view already reported is skipped, but the listener below is still removed.
                if (!seenViews.containsKey(webView)) {
                    seenViews.put(webView, Boolean.TRUE);
                    // The node id is the view's hashCode in hex; a hashCode of 255 gives "ff".
                    String nodeId = Integer.toHexString(webView.hashCode());
                    sendImpression(new JSONObject(), webView, nodeId);
                }

                // The listener is removed only once a target is found, so until then every layout
                // of the wrapper reruns the search.
                v.removeOnLayoutChangeListener(this);
            }

        } catch (Throwable e) {
            ErrorLogger.logException(TAG2, StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final View findView(Object nodeId) {
        // Treats the id object as the view itself.
        return (View) nodeId;
    }

    @Override
    public final void collectViews(Object root, ArrayList webViews) {
        // Gathers WebViews under root using the configured selector and items.
        ViewSearch.collectViews((View) root, WebView.class, this.config.selector, true, false, null, this.config.items, webViews);
    }

    @Override
    public final ViewEventCallback createCallback() {
        return this;
    }

    @Override
    public final BaseWebViewTracker createTracker() {
        return new ViewStateImpl();
    }

    @Override
    public final void onViewAttached(View view) {
        View webView = findChildByClass(view, this.targetClass);

        if (webView != null) {
            if (!seenViews.containsKey(webView)) {
                seenViews.put(webView, Boolean.TRUE);
                String nodeId = Integer.toHexString(webView.hashCode());
                sendImpression(new JSONObject(), webView, nodeId);
            }
        } else if (!TextUtils.isEmpty(this.config.viewNamePrefix)) {
            View customWrapper = findChildByClassName(view, this.config.viewNamePrefix);

            if (customWrapper != null) {
                customWrapper.addOnLayoutChangeListener(this);
            }
        }
    }

    @Override
    public final void onViewDetached(View view) {
        View webView = findChildByClass(view, this.targetClass);

        // Tracking runs only for a view that was reported and not yet removed, so a second detach
        // does nothing.
        if (webView != null && seenViews.remove(webView) != null) {
            track(webView);
        }
    }
}
