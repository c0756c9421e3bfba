/*
 * Tracks impressions for web views found inside an ad object. It keeps one BaseWebViewTracker,
 * shared or per root object depending on settings.perView. sendImpression gets or creates the
 * tracker, detaches it from previously tracked views and reloads it from the current
 * TrackerSettings. If settings.debug is set, it then gathers views from collectViews and from the
 * bridge's rule evaluation, attaches them and reports through the base class. Subclasses supply
 * view lookup, tracker and callback creation, and view collection.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class WebViewImpressionTracker extends BaseTracker {
    public BaseWebViewTracker tracker;
    /**
     * Keys are held weakly, so a per-view tracker's entry goes away once its root object is no
     * longer strongly reachable.
     */
    public final WeakHashMap trackers = new WeakHashMap();
    public TrackerSettings settings = new TrackerSettings();
    public AdRequestState bridge;

    static {
        StringFog.decrypt("", "");
    }

    public WebViewImpressionTracker(AdRequestState bridge2) {
        this.bridge = bridge2;
    }

    // Gives helper classes access to the base class implementation of onViewFocused
    public static void callBaseViewFocused(WebViewImpressionTracker impressionTracker, JSONObject jsonObject, WebView view, Object rootObject) {
        impressionTracker.baseViewFocused(jsonObject, view, rootObject);
    }

    public final void track(Object rootObject) {
        JSONObject jsonObject = new JSONObject();
        WebViewObserver observer = getTracker(rootObject).webViewState;
        // A null WebView is passed when the tracker has no current observer.
        onViewVisible(jsonObject, observer != null ? (WebView) observer.holder.viewRef.get() : null, rootObject);
    }

    public final BaseWebViewTracker getTracker(Object rootObject) {
        // In per-view mode a root without a tracker yields null, which sendImpression takes as the
        // cue to create one.
        if (this.settings.perView) {
            return (BaseWebViewTracker) this.trackers.get(rootObject);
        }
        return this.tracker;
    }

    @Override
    public final void onViewFocused(JSONObject jSONObject, View view, Object rootObject) {
        // Focus events are routed to onViewLongClicked with the view cast to WebView, so any view
        // passed here must be a WebView.
        onViewLongClicked(jSONObject, (WebView) view, rootObject);
    }

    public abstract View findView(Object obj);

    public abstract BaseWebViewTracker createTracker();

    public abstract void collectViews(Object obj, ArrayList arrayList);

    public abstract ViewEventCallback createCallback();

    @Override
    public final String createEventId(Object rootObject) {
        return getTracker(rootObject).label;
    }

    public final void attachViews(Object rootObject, ArrayList arrayList) {
        BaseWebViewTracker tracker2 = getTracker(rootObject);
        for (WebView view : (ArrayList<WebView>) arrayList) {
            tracker2.attach(view);
        }
        // With sendOnLayout set, the label becomes the hex hash code of the first view and
        // replaces the event id set in sendImpression, so arrayList must be non-empty.
        if (this.settings.sendOnLayout) {
            getTracker(rootObject).label = Integer.toHexString(((WebView) arrayList.get(0)).hashCode());
        }
    }

    public final void sendImpression(JSONObject jSONObject, Object rootObject, String event) {
        TrackerSettings currentSettings = this.settings;
        // Tracking is active only when the tracking flag is on and a template name is configured.
        boolean active = currentSettings.tracking && !TextUtils.isEmpty(currentSettings.name);
        BaseWebViewTracker tracker2 = getTracker(rootObject);
        if (tracker2 == null) {
            tracker2 = createTracker();
            if (this.settings.perView) {
                this.trackers.put(rootObject, tracker2);
            } else {
                this.tracker = tracker2;
            }
            tracker2.delegate = createCallback();
        }
        // Unhooks the tracker from every view and observer it held, so a reused tracker starts the
        // new impression with no old listeners.
        for (WebView view : (Set<WebView>) tracker2.trackedViews.keySet()) {
            view.removeOnLayoutChangeListener(tracker2);
            WebViewObserver observer = (WebViewObserver) tracker2.trackedViews.get(view);
            for (Object listener : (ArrayList<?>) tracker2.listeners) {
                observer.clients.remove(listener);
            }
        }
        tracker2.listeners.clear();
        tracker2.webViewState = null;
        tracker2.trackedViews.clear();
        TrackerSettings trackerSettings = this.settings;
        String name = trackerSettings.name;
        List list = trackerSettings.list;
        boolean enabled = trackerSettings.enabled;
        boolean async = trackerSettings.async;
        tracker2.active = active;
        tracker2.pageLoader = new TemplateConfig(name, async);
        tracker2.enabled = enabled;
        tracker2.items = list;
        tracker2.label = event;
        // Without debug no views are gathered, and the base class reports with a null view.
        if (!this.settings.debug) {
            super.onViewFocused(jSONObject, null, rootObject);
            return;
        }
        ArrayList arrayList = new ArrayList();
        collectViews(rootObject, arrayList);
        List uids = new ArrayList();
        AdRequestState requestState = this.bridge;
        if (requestState != null) {
            try {
                RuleNode evaluator = requestState.listener;
                AdMessageHandler handler = requestState.request;
                // The bridge's rule is evaluated with the root object as its only argument, and
                // its value is taken as extra views; any failure is logged with the request url
                // and drops those views.
                uids = (List) evaluator.evaluate(handler.scope, handler, Collections.singletonList(rootObject)).value;
            } catch (Exception e) {
                AdQualityLogger.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + requestState.url);
                uids = null;
            }
        }
        // The HashSet merges views found by both sources, so the order is not the collection order
        // and views.get(0) is whichever element comes first.
        Set viewSet = new HashSet(arrayList);
        if (uids != null) {
            viewSet.addAll(uids);
        }
        ArrayList views = new ArrayList(viewSet);
        // When nothing was found, or logging is set, a LayoutChangeOnce listener is registered on
        // the root's view; an empty result still reports with a null view.
        if (views.isEmpty() || this.settings.logging) {
            View view = findView(rootObject);
            if (view != null) {
                view.addOnLayoutChangeListener(new LayoutChangeOnce(this, rootObject));
            }
            if (views.isEmpty()) {
                super.onViewFocused(jSONObject, null, rootObject);
                return;
            }
        }
        // With useCache off, the views are attached and reported at once; otherwise the work is
        // posted to TaskRunner.handler inside a ScriptCallbackRunnable.
        if (!this.settings.useCache) {
            attachViews(rootObject, views);
            super.onViewFocused(jSONObject, (WebView) views.get(0), rootObject);
        } else {
            TaskRunner.handler.post(new ScriptCallbackRunnable(this, rootObject, views, jSONObject));
        }
    }

    /**
     * Skips this class's override, which redirects to onViewLongClicked, and calls BaseTracker's
     * onViewFocused directly.
     */
    private void baseViewFocused(JSONObject jsonObject, View view, Object rootObject) {
        super.onViewFocused(jsonObject, view, rootObject);
    }
}
