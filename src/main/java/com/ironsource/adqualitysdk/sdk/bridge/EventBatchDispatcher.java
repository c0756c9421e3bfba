/*
 * Orders a batch of tracked events by priority and splits it. An event whose flag rule, looked up
 * by a key read from its JSON, matches the tracker's app key is handed to a ReportFlushTask on the
 * shared storage handler. Every other event gets an id if it lacks one and is stored through the
 * tracker with a BatchResponseCallback. An empty batch or any exception resets the tracker's
 * initialized state at once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.PriorityQueue;
import java.util.UUID;

import org.json.JSONObject;

public final class EventBatchDispatcher {

    public final EventTracker sender;

    public EventBatchDispatcher(EventTracker sender) {
        this.sender = sender;
    }

    public final void dispatch(ArrayList<EntryHolder> events) {
        try {
            // No store call follows, so no callback will reset the tracker later; the reset
            // happens here.
            if (events.isEmpty()) {
                EventTracker.resetInitialized(sender);
                return;
            }
            else {
                // Polling follows PrioritizedEntry's natural ordering, so toSave keeps the entries
                // in that order.
                PriorityQueue<PrioritizedEntry> queue = new PriorityQueue<>();
                for (EntryHolder event : events) {
                    queue.add(new PrioritizedEntry(event));
                }
                ArrayList<PrioritizedEntry> toSave = new ArrayList<>();
                PrioritizedEntry top = queue.poll();
                while (top != null) {
                    AdapterBase pool = AdapterBase.getInstance();
                    JSONObject json;
                    // The entry's JSON is read under the entry's own lock.
                    synchronized (top) {
                        json = top.holder.json;
                    }
                    String flagKey = json.optString(StringFog.decrypt("", ""));
                    String platform = sender.appKey;
                    ConditionRule flag;
                    // The rule comes from the shared placements map; a key with no entry leaves
                    // flag null, and the event is kept for storing.
                    if (flagKey != null) {
                        flag = (ConditionRule) pool.getPlacements().get(flagKey);
                    } else {
                        flag = null;
                    }
                    if (flag != null && flag.matches(platform)) {
                        // an entry whose flag matches this app version is removed from the store instead of being sent
                        SecureStorage.getSharedHandler().post(new ReportFlushTask(sender.requestSender, top.holder));
                    } else {
                        // An entry without an id gets a random UUID before it is stored.
                        if (TextUtils.isEmpty(top.getId())) {
                            top.setId(UUID.randomUUID().toString());
                        }
                        toSave.add(top);
                    }
                    top = queue.poll();
                }
                // When every entry was flushed, nothing is stored and no callback runs, so this
                // path does not reset the initialized state.
                if (!toSave.isEmpty()) {
                    EventTracker.storeEvents(this.sender, toSave, new BatchResponseCallback(this));
                }
            }
        } catch (Exception e) {
            // Any failure while building the batch, such as a failed cast or a missing JSON
            // object, ends with a reset instead of a store.
            EventTracker.resetInitialized(sender);
        }
    }
}
