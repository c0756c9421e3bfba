/*
 * Relays Android activity lifecycle events into the rule and event pipeline. Each standard
 * callback first asks AdMessageHandler.matchesActivity whether the activity fits the watch list
 * held here, and only then calls dispatch with a fixed event name and the callback's arguments as
 * a list. The background and foreground callbacks skip that check. dispatch runs the rule step on
 * the calling thread and then queues a SendEventTask on a background thread with the same name and
 * arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ActivityEventForwarder extends ActivityCallbacksBase {
    /**
     * Activity filter passed to matchesActivity on every standard callback; the list is stored as
     * given, not copied, so later changes by its owner affect later checks.
     */
    public final ArrayList watchList;
    public final AdMessageHandler handler;

    public ActivityEventForwarder(AdMessageHandler adMessageHandler, ArrayList arrayList) {
        this.handler = adMessageHandler;
        this.watchList = arrayList;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacksBase, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // An activity outside the watch list produces no rule call and no queued task.
        if (AdMessageHandler.matchesActivity(this.handler, activity, this.watchList)) {
            // Arrays.asList keeps a null Bundle as a null element, so this argument list always
            // has two entries.
            dispatch(StringFog.decrypt("", ""), Arrays.asList(activity, bundle));
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacksBase, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        if (AdMessageHandler.matchesActivity(this.handler, activity, this.watchList)) {
            dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacksBase, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        if (AdMessageHandler.matchesActivity(this.handler, activity, this.watchList)) {
            dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacksBase, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        if (AdMessageHandler.matchesActivity(this.handler, activity, this.watchList)) {
            dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacksBase, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (AdMessageHandler.matchesActivity(this.handler, activity, this.watchList)) {
            dispatch(StringFog.decrypt("", ""), Arrays.asList(activity, bundle));
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacksBase, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        if (AdMessageHandler.matchesActivity(this.handler, activity, this.watchList)) {
            dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacksBase, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        if (AdMessageHandler.matchesActivity(this.handler, activity, this.watchList)) {
            dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacksBase
    public final void onActivityBackgrounded(Activity activity) {
        // Backgrounding and foregrounding are forwarded for any activity, with no watch-list
        // check.
        dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacksBase
    public final void onActivityForegrounded(Activity activity) {
        dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
    }

    /**
     * event serves twice: as the rule key built into a message and as the name carried by the
     * queued task; list goes unchanged to both.
     */
    public final void dispatch(String event, List<Object> list) {
        // Runs first and on the caller's thread, so the rule sees the event before the background
        // send is queued; the two boolean flags are the same for every lifecycle event.
        AdMessageHandler.processRule(this.handler, MessageBuilder.build("", "", new StringBuilder(), event), true, false, list);
        // Posted rather than run inline, so the lifecycle callback returns without waiting for the
        // send.
        TaskRunner.postToBackground(new SendEventTask(this, event, list));
    }
}
