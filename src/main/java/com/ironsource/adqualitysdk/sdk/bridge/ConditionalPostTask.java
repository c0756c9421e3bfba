/*
 * Posts a TrackerFlushTask to the background runner when run, but only if the event name is one of
 * JsonKeys.EVENT_KEYS; other names do nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConditionalPostTask extends SafeRunnable {
    public final AdEventBus owner;
    public final String eventName;

    public ConditionalPostTask(AdEventBus owner, String eventName) {
        this.owner = owner;
        this.eventName = eventName;
    }

    @Override
    public final void execute() {
        if (JsonKeys.EVENT_KEYS.contains(this.eventName)) {
            TaskRunner.postToBackground(new TrackerFlushTask(this));
        }
    }
}
