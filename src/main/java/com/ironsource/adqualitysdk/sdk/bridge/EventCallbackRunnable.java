/*
 * When run, posts a LogEventTask with the tracker's current event callback and a fixed message to
 * the background runner. It then records a fixed event with an empty JSON payload on the tracker.
 * The callback is read at execution time, not when the runnable is built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class EventCallbackRunnable extends SafeRunnable
{
    public EventCallbackRunnable(EventTracker eventTracker) {
        this.tracker = eventTracker;
    }

    @Override
    public final void execute() {
        EventCallback callback = tracker.eventCallback;
        String message = StringFog.decrypt("", "");
        TaskRunner.postToBackground(new LogEventTask(callback, message));
        tracker.trackEvent(StringFog.decrypt("", ""), new JSONObject());
    }

    public final EventTracker tracker;
}
