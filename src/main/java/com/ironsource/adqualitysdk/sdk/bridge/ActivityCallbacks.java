/*
 * Callback contract that receives the activity each time it resumes or pauses.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public interface ActivityCallbacks {
    void onActivityResumed(Activity activity);
    void onActivityPaused(Activity activity);
}
