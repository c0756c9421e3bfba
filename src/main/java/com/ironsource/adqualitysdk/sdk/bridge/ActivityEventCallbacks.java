/*
 * Moves activity resume and pause off the calling thread. Each becomes a task, carrying this
 * object and the activity, that is posted to TaskRunner's background queue. prepare builds the
 * JSON naming an activity's class for such events.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

// EventTracker's side of its Dispatcher: the app coming back after a lasting pause, and the lasting pause, become events.
public final class ActivityEventCallbacks implements ActivityCallbacks {
    public final EventTracker adContext;

    public ActivityEventCallbacks(EventTracker adContext) {
        this.adContext = adContext;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        TaskRunner.postToBackground(new ContainerActivityTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        TaskRunner.postToBackground(new ViewContainerTask(this, activity));
    }

    public static JSONObject prepare(ActivityEventCallbacks container, Activity activity) {
        JSONObject json = new JSONObject();
        try {
            // A JSONException from the put is caught and ignored, leaving the object empty rather
            // than throwing to the caller.
            json.put(StringFog.decrypt("", ""), activity.getClass().getName());
        } catch (JSONException e) {
        }
        return json;
    }
}
