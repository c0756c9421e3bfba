/*
 * Runs only when the controller's canFinish check passes for this activity. It then queues a
 * background lifecycle task. If the controller auto-finishes, has not yet finished, and the
 * activity is already finishing, it closes the activity through the controller and clears the
 * controller's resumed flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityFinishTask extends SafeRunnable {
    public final AdActivityController owner;
    public final Activity activity;

    public ActivityFinishTask(AdActivityController owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (AdActivityController.canFinish(this.owner, this.activity)) {
            TaskRunner.postToBackground(new ActivityLifecycleTask(this));
            AdActivityController controller = this.owner;
            if (controller.autoFinish && !controller.finished && this.activity.isFinishing()) {
                AdActivityController controller2 = this.owner;
                controller2.closeActivity(this.activity);
                controller2.resumed = false;
            }
        }
    }
}
