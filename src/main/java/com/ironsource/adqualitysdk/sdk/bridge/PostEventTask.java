/*
 * Finishes an event built by BuildEventTask on a background thread. It syncs the payload with the
 * tracker's filter, strips excluded keys and limits string lengths. It then reports the payload
 * through the sender with a stop task, notifies listeners, and finally runs that stop task off the
 * main thread.
 */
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
        task.listener.owner.eventFilter.trySync(payload);
        final EventTracker tracker = task.listener.owner;
        final StopTask runnable = new StopTask(task.listener);
        // only acquires and releases the sender's lock
        synchronized (tracker.requestSender) {
        }
        // Excluded keys are removed before the payload is wrapped, so neither the sender nor the
        // listeners see them.
        tracker.stripExcludedKeys(payload);
        final EntryHolder param = new EntryHolder(payload);
        final PrioritizedEntry event = new PrioritizedEntry(param);
        event.applyFlags(tracker.getConfig().getStringLimit());
        tracker.requestSender.report(param, runnable);
        tracker.notifyListeners(event.getJson());
        // The same StopTask instance given to report is run here as well.
        TaskRunner.runOffMainThread(runnable);
    }
}
