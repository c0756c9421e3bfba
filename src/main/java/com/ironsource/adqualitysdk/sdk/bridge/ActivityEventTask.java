/*
 * Background half of an activity event: when run through SafeRunnable, it passes the stored event
 * name and activity, as a one-element list, to processRule on the sender's sdk with both flags
 * false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

public final class ActivityEventTask extends SafeRunnable {

    public final ActivityEventSender owner;
    public final String eventName;
    public final Activity activity;

    public ActivityEventTask(ActivityEventSender owner, String eventName, Activity activity) {
        this.owner = owner;
        this.eventName = eventName;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        AdMessageHandler.processRule(this.owner.sdk, this.eventName, false, false, Collections.singletonList(this.activity));
    }
}
