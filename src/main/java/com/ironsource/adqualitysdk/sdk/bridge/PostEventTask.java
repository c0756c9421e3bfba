package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class PostEventTask extends SafeRunnable {

    public final BuildEventTask task;
    public final JSONObject payload;

    public PostEventTask(final BuildEventTask task, final JSONObject json) {
        this.task = task;
        this.payload = json;
    }

    @Override
    public final void execute() {
        task.listener.tracker.eventFilter.apply(payload);
        final EventTracker tracker = task.listener.tracker;
        final StopTask runnable = new StopTask(task.listener);
        // only acquires and releases the sender's lock
        synchronized (tracker.requestSender) {
        }
        tracker.stripExcludedKeys(payload);
        final EntryHolder param = new EntryHolder(payload);
        final PrioritizedEntry event = new PrioritizedEntry(param);
        event.applyFlags(tracker.getConfig().getFlags());
        tracker.requestSender.send(param, runnable);
        tracker.notifyListeners(event.getJson());
        TaskRunner.runOffMainThread(runnable);
    }
}
