package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityLifecycleTracker extends ActivityCallbacks2 {

    public final AdMessageHandler sdk;

    public ActivityLifecycleTracker(AdMessageHandler sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.sdk.track(JsonKeys.AC_TD_KEY, AdMessageHandler.buildActivityValue(this.sdk, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.sdk.track(JsonKeys.APP_STATUS_KEY, AdMessageHandler.buildActivityValue(this.sdk, activity));
    }
}
