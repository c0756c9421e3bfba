/*
 * Passes one JSONObject event to each listener in the given list, in list order, when run as a
 * SafeRunnable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import org.json.JSONObject;

// Hands a tracked event to EventTracker's listeners.
public final class NotifyTask extends SafeRunnable {
    public final ArrayList<EventLogListener> listeners;
    public final JSONObject event;

    public NotifyTask(ArrayList<EventLogListener> listeners, JSONObject event) {
        this.listeners = listeners;
        this.event = event;
    }

    @Override
    public final void execute() {
        // The stored list is iterated directly, so it must not change while the task runs.
        for (EventLogListener listener : this.listeners) {
            listener.onEvent(this.event);
        }
    }
}
