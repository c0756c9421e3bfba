/*
 * Tracks views of one class by registering with ViewVisibilityTracker. Each attached view causes a
 * ViewTrackingTask to be posted to the main thread. dispatch wraps the click listeners of given
 * views so that their clicks reach handleClick, which checks the resolver's rule and then notifies
 * the listener. process() unregisters the item and clears the listener, which stops further
 * reports.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

// A click entry: wraps the click listener of each view of its class that appears on screen, and reports the
// clicks to its listener (as the entry's rule allows).
public final class TrackedItem implements ViewAttachListener, ClickInterceptor {
    public static final String TAG = StringFog.decrypt("", "");
    public final ArrayList views = new ArrayList();
    public TrackingConfig config;
    public AdResolver resolver;
    public ViewEventCallback listener;
    public Class targetClass;

    public TrackedItem(JSONObject info, AdResolver resolver) {
        this.config = new TrackingConfig(info);
        this.resolver = resolver;
        try {
            // When the class cannot be found, the constructor logs and returns before registering,
            // so such an item never receives attach events.
            this.targetClass = Class.forName(this.config.className);
        } catch (ClassNotFoundException e) {
            AdQualityLogger.logDebug(TAG, StringFog.decrypt("", "") + this.config.className + StringFog.decrypt("", "") + e.getLocalizedMessage());
            return;
        }
        ViewVisibilityTracker.getInstance().addListener(this);
    }

    public static void dispatch(TrackedItem item, ArrayList views) {
        for (View view : (ArrayList<View>) views) {
            View.OnClickListener existing = ViewReflection.getOnClickListener(view);
            // Views that are already wrapped are skipped, so repeated dispatch never nests
            // wrappers. The existing listener, possibly null, is kept inside the new wrapper.
            if (!(existing instanceof ClickListenerWrapper)) {
                view.setOnClickListener(new ClickListenerWrapper(existing, new ClickHandler(item)));
            }
        }
    }

    @Override
    public final void handleClick(ClickListenerWrapper wrapper, View view) {
        AdResolver resolver = this.resolver;
        // A resolver whose rule evaluates to false for this view suppresses the report; with no
        // resolver, every click is reported.
        if (resolver != null && !resolver.rule.evaluate(resolver.handler.scope, resolver.handler, Collections.singletonList(view)).asBoolean()) {
            return;
        }
        // The listener is read into a local once, so a concurrent process() that nulls the field
        // cannot cause a failure between the null check and the call.
        ViewEventCallback listener = this.listener;
        if (listener != null) {
            listener.onViewClicked(new JSONObject(), view, ViewSearch.findActivity(view));
        }
    }

    @Override
    public final void onViewAttached(View view) {
        // The tracking work is posted to the main thread, where view hierarchy changes must
        // happen, together with the activity found for the view.
        TaskRunner.postToMainThread(new ViewTrackingTask(this, ViewSearch.findActivity(view), view));
    }

    @Override
    public final void onViewDetached(View view) {
    }

    /**
     * After this call, clicks on views that were already wrapped still reach handleClick, but they
     * are dropped because the listener is now null.
     */
    public final void process() {
        ViewVisibilityTracker.getInstance().removeListener(this);
        this.listener = null;
    }
}
