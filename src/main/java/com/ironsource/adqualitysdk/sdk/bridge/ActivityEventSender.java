/*
 * Forwards activity resume and pause callbacks into the rule engine, but only for activities that
 * AdMessageHandler.matchesActivity accepts against the stored filters. For each match it builds an
 * event name and calls processRule at once, passing the activity as a one-element list with the
 * third argument true. It then posts an ActivityEventTask that repeats the call on a background
 * thread with that argument false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import res.strings.ResourceStrings;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;

public final class ActivityEventSender implements ActivityCallbacks {

    public final AdMessageHandler sdk;
    public final ArrayList filters;

    public ActivityEventSender(AdMessageHandler sdk, ArrayList filters) {
        this.sdk = sdk;
        this.filters = filters;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        String encoded = StringFog.decrypt(ResourceStrings.getString(468), "");
        // Activities rejected by the filters produce no event and no background task.
        if (AdMessageHandler.matchesActivity(sdk, activity, filters)) {
            String name = MessageBuilder.build("", "", new StringBuilder(), encoded);
            AdMessageHandler.processRule(sdk, name, true, false, Collections.singletonList(activity));
            TaskRunner.postToBackground(new ActivityEventTask(this, name, activity));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        String encoded = StringFog.decrypt("", "");
        if (AdMessageHandler.matchesActivity(sdk, activity, filters)) {
            String name = MessageBuilder.build("", "", new StringBuilder(), encoded);
            AdMessageHandler.processRule(sdk, name, true, false, Collections.singletonList(activity));
            TaskRunner.postToBackground(new ActivityEventTask(this, name, activity));
        }
    }
}
