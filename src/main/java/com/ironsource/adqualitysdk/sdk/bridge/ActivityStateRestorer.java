/*
 * Restores an ad activity controller's background state from a saved Bundle when run as a
 * SafeRunnable, but only when the controller reports that it can restore for the given activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityStateRestorer extends SafeRunnable {
    public final AdActivityController controller;
    public final Activity activity;
    public final Bundle savedState;

    public ActivityStateRestorer(AdActivityController adActivityController, Activity activity, Bundle bundle) {
        this.controller = adActivityController;
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override
    public final void execute() {
        // Nothing changes unless canRestore approves this controller and activity. pendingRestore
        // is cleared first and set again only when the saved flag is true, and a missing key reads
        // as false. With a null bundle, stateRestored is left untouched and wasInBackground is
        // reset to false.
        if (AdActivityController.canRestore(this.controller, this.activity)) {
            this.controller.pendingRestore = false;
            if (this.savedState != null) {
                this.controller.wasInBackground = this.savedState.getBoolean(AdActivityController.SAVED_FLAG_KEY);
                if (this.controller.wasInBackground) {
                    this.controller.pendingRestore = true;
                }
                this.controller.stateRestored = true;
                return;
            }
            this.controller.wasInBackground = false;
        }
    }
}
