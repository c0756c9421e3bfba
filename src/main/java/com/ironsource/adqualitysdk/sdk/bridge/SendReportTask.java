/*
 * Stores one event in the reporter's secure storage, capped by how many entries are already
 * counted under the reporter's count key. The value is a JSON string with the event's key and
 * JSON, stored under tagSuffix plus event key, which ReportFlushTask later removes. The optional
 * callback is posted afterwards whether or not the write happened. It is not posted when the key
 * is empty or the JSON cannot be built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import resources.strings.ResourceStrings;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendReportTask extends SafeRunnable {

    public final EventReporter reporter;
    public final EntryHolder event;
    public final StopTask callback;

    public SendReportTask(EventReporter sender, EntryHolder holder, StopTask callback) {
        this.reporter = sender;
        this.event = holder;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        EventReporter sender = reporter;
        SecureStorage handler = sender.sender;
        String countKey = sender.tagSuffix + StringFog.decrypt("", "");
        EventStore storage = handler.store;
        storage.getClass();
        int count = 0;
        try {
            // A failed count lookup leaves 0, so storing goes ahead as if nothing were stored.
            count = storage.database.countEntries(countKey);
        } catch (Throwable e) {
            // the count stays 0 when the lookup fails
        }
        EventReporter reporter2 = reporter;
        reporter2.getClass();
        // Example: with 10000 entries the event is still stored; with 10001 the write is skipped
        // but the callback still runs.
        if (count <= EventReporter.MAX_COUNT) {
            final String key = reporter2.tagSuffix + event.key;
            // The key is empty only when both parts are empty strings; a null part turns into the
            // text null and passes.
            if (TextUtils.isEmpty(key)) {
                AdQualityLogger.logErrorDetailed(
                        EventReporter.buildTag(reporter),
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""), null, null, true);
                return;
            }
            final String vr;
            try {
                EntryHolder curEvent = event;
                curEvent.getClass();
                JSONObject jo = new JSONObject();
                jo.put(StringFog.decrypt("", ""), curEvent.key);
                jo.put(StringFog.decrypt("", ""), curEvent.json);
                vr = jo.toString();
            } catch (JSONException e) {
                // A JSON failure ends the task here, without a write and without posting the
                // callback.
                return;
            }
            AdQualityLogger.logDebugDetailed(
                    EventReporter.buildTag(reporter),
                    StringFog.decrypt("", ResourceStrings.getString(465)),
                    StringFog.decrypt("", ""),
                    vr,
                    true);
            reporter.sender.put(key, vr);
        }
        if (callback != null) {
            TaskRunner.postToBackground(callback);
        }
    }
}
