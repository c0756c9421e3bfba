package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.PriorityQueue;

import org.json.JSONObject;

public final class EventBatchDispatcher {

    public final EventTracker sender;

    public EventBatchDispatcher(EventTracker sender) {
        this.sender = sender;
    }

    public final void dispatch(ArrayList<EntryHolder> events) {
        try {
            if (events.isEmpty()) {
                EventTracker.resetInitialized(sender);
                return;
            }
            else {
                PriorityQueue<PrioritizedEntry> queue = new PriorityQueue<>();
                for (EntryHolder event : events) {
                    queue.add(new PrioritizedEntry(event));
                }
                ArrayList<PrioritizedEntry> toSave = new ArrayList<>();
                PrioritizedEntry top = queue.poll();
                while (top != null) {
                    AdapterBase pool = AdapterBase.getInstance();
                    JSONObject json;
                    synchronized (top) {
                        json = top.holder.json;
                    }
                    String flagKey = json.optString(StringFog.decrypt("", ""));
                    String platform = sender.platform;
                    FeatureFlag flag;
                    if (flagKey != null) {
                        flag = (FeatureFlag) ((AdapterBase) pool).getFlags().get(flagKey);
                    } else {
                        flag = null;
                    }
                    if (flag != null && flag.isEnabledFor(platform)) {
                        // entries enabled by the flag are forwarded on the main thread instead of being stored
                        MainThread.getHandler().post(new ForwardEntryTask(sender.requestSender, top.holder));
                    } else {
                        if (TextUtils.isEmpty(top.getId())) {
                            top.setId(sender.eventStorage.idGenerator.generateId());
                        }
                        toSave.add(top);
                    }
                    top = queue.poll();
                }
                if (!toSave.isEmpty()) {
                    EventTracker.storeEvents(this.sender, toSave, new BatchResponseCallback(this));
                }
            }
        } catch (Exception e) {
            EventTracker.resetInitialized(sender);
        }
    }
}
