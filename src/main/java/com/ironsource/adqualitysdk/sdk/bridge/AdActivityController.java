/*
 * Most lifecycle callbacks for one ad activity class are posted to TaskRunner's background queue,
 * while the static helpers hold the matching rules. canRestore checks the class, canFinish also
 * checks for the very instance last shown, and shouldHandle records a shown activity. Only
 * save-state runs on the calling thread, since the bundle must be filled before that callback
 * returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// Follows the activities of one ad container class (a show entry): reports when one shows (with its web views,
// which webViews tracks) and when it closes, and keeps across a restore whether it was showing.
public final class AdActivityController extends ActivityCallbacksBase {
    public static final String SAVED_FLAG_KEY = StringFog.decrypt("", "");
    public WebViewConfig config;
    public final boolean autoFinish;
    /**
     * Not set in this class; while it is null, canRestore is false for every activity.
     */
    public Class targetClass;
    /**
     * Optional listener told when a matching activity shows or closes; null is allowed and
     * skipped.
     */
    public ActivityCallbacks state;
    public final ActivityWebViewTracker webViews = new ActivityWebViewTracker(this);
    public Activity context;
    public View view;
    public boolean resumed;
    public boolean finished;
    public boolean wasInBackground;
    public boolean pendingRestore;
    public boolean stateRestored;

    public AdActivityController(JSONObject settings) {
        this.config = new WebViewConfig(settings);
        this.webViews.settings = this.config;
        this.autoFinish = settings.optBoolean(StringFog.decrypt("", ""));
        // The class lookup runs later on the background queue, not in the constructor.
        TaskRunner.postToBackground(new ClassLoadTask(this));
    }

    public static boolean canRestore(AdActivityController controller, Activity activity) {
        return controller.targetClass != null && controller.targetClass.isInstance(activity);
    }

    public static boolean canFinish(AdActivityController controller, Activity activity) {
        return canRestore(controller, activity) && controller.context == activity;
    }

    public static boolean shouldHandle(AdActivityController controller, Activity activity) {
        if (!canRestore(controller, activity)) {
            return false;
        }
        // Trace: the first resume of activity A gives shown=false, so the listener and an
        // impression keyed by A's hex hash code both fire. Resuming A again while resumed is true
        // gives shown=true, and nothing repeats. A different instance B counts as new.
        boolean shown = controller.resumed && controller.context == activity;
        controller.context = activity;
        controller.view = activity.getWindow().getDecorView();
        controller.resumed = true;
        if (!shown) {
            if (controller.state != null) {
                controller.state.onActivityResumed(activity);
            }
            controller.webViews.sendImpression(new JSONObject(), activity, Integer.toHexString(activity.hashCode()));
        }
        return true;
    }

    public final void closeActivity(Activity activity) {
        // Nothing in this class resets finished, so from here on save-state records false.
        this.finished = true;
        if (this.state != null) {
            this.state.onActivityPaused(activity);
        }
        this.webViews.onViewHidden(new JSONObject(), null, activity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        TaskRunner.postToBackground(new ActivityStateRestorer(this, activity, bundle));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        TaskRunner.postToBackground(new ActivityStartTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        TaskRunner.postToBackground(new ActivityResumeTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        TaskRunner.postToBackground(new ActivityFinishTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (canRestore(this, activity)) {
            // Stores true only while the ad is shown and not yet closed.
            bundle.putBoolean(SAVED_FLAG_KEY, this.resumed && !this.finished);
        }
    }
}
