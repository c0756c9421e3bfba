/*
 * Collects the stored events that sit under the reporter's key prefix, decrypts each one, and
 * keeps only the records that parse and carry the nested event object. The events are passed to
 * the dispatcher as a list of EntryHolder, each keyed by its id.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

// Reads up to one batch of stored events and hands them to the dispatcher.
public final class SendBatchTask extends SafeRunnable {
    public final EventReporter reporter;
    public final int batchSize;
    public final EventBatchDispatcher dispatcher;

    public SendBatchTask(EventReporter reporter, int batchSize, EventBatchDispatcher dispatcher) {
        this.reporter = reporter;
        this.batchSize = batchSize;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute() {
        ArrayList<EntryHolder> events = new ArrayList<>();
        String prefix = this.reporter.tagSuffix;
        EventStore store = this.reporter.sender.store;
        try {
            // Returns at most batchSize entries whose key matches the prefix, in the order the
            // query yields them, with each stored value still encrypted.
            LinkedHashMap stored = store.database.getEntries(prefix, this.batchSize);
            for (Iterator it = stored.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                try {
                    // A value that fails to decrypt or parse as JSON throws into the inner catch,
                    // so one bad entry is skipped without stopping the rest of the batch.
                    JSONObject record = new JSONObject(store.cipher.decrypt((String) entry.getValue()));
                    JSONObject json = record.optJSONObject(StringFog.decrypt("", ""));
                    if (json != null) {
                        // The prefix is removed from the key, so the dispatcher sees only the id;
                        // for example, prefix "ev_" and key "ev_42" give "42".
                        events.add(new EntryHolder(key.substring(prefix.length()), json));
                    }
                } catch (Throwable t) {
                    // an entry that can't be read is left out of the batch
                }
            }
        } catch (Throwable t) {
            // If the query itself fails, the failure is logged and the batch keeps whatever was
            // gathered before it, which may be nothing.
            ErrorLogger.logException(EventReporter.buildTag(this.reporter), StringFog.decrypt("", ""), t, false);
        }
        // The dispatch happens after both failure paths, so the dispatcher is still called,
        // possibly with an empty list, when reading failed.
        this.dispatcher.dispatch(events);
    }
}
