/*
 * Reports every activity resume and pause to the sdk with no filtering, each as an event carrying
 * the info from buildActivityInfo: resumes use AC_TD_KEY and pauses use APP_STATUS_KEY.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityLifecycleTracker implements ActivityCallbacks {

    public final AdMessageHandler sdk;

    public ActivityLifecycleTracker(AdMessageHandler sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.sdk.sendEvent(JsonKeys.AC_TD_KEY, AdMessageHandler.buildActivityInfo(this.sdk, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.sdk.sendEvent(JsonKeys.APP_STATUS_KEY, AdMessageHandler.buildActivityInfo(this.sdk, activity));
    }
}
