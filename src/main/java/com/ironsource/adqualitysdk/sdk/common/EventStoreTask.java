/*
 * Saves one event as a small JSON payload in the reporter's store, then posts the optional
 * completion callback to the main thread. It first counts the events already stored and only
 * writes when that count allows it.
 */
package com.ironsource.adqualitysdk.sdk.common;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventStoreTask extends SafeRunnable {
  public final EventReporter reporter;
  public final EventData2 event;
  public final CompletionCallback callback;

  public EventStoreTask(EventReporter reporter, EventData2 event, CompletionCallback callback) {
    this.reporter = reporter;
    this.event = event;
    this.callback = callback;
  }

  @Override
  public final void doWork() {
    final EventStore store = reporter.store;
    final String countQuery = reporter.keyPrefix + StringFog.decrypt("", "");
    final EventDatabase database = store.database;
    int count = 0;
    try {
      // If counting fails, count stays 0, so the event is still stored rather than dropped.
      count = database.dao.countEvents(countQuery);
    } catch (Throwable ignored) {
    }
    // Events are only stored while the stored count stays within the limit
    if (count <= 10000) {
      final String key = reporter.keyPrefix + event.id;
      // The key joins the prefix and the event id, so it is empty only when both are empty
      // strings. In that case the task returns before the callback runs.
      if (TextUtils.isEmpty(key)) {
        LogUtils.log(EventReporter.getTag(reporter), StringFog.decrypt("", ""),
            StringFog.decrypt("", ""), null, null, true);
        return;
      }

      String payload;
      try {
        final JSONObject json = new JSONObject();
        json.put(StringFog.decrypt("", ""), event.name);
        json.put(StringFog.decrypt("", ""), event.id);
        payload = json.toString();
      } catch (JSONException e) {
        return;
      }
      LogUtils.log(EventReporter.getTag(reporter), StringFog.decrypt("", ""),
          StringFog.decrypt("", ""), payload, true);
      reporter.store.put(key, payload);
    }
    // Reached both after a write and when the count limit skipped storage, so the caller is
    // notified either way.
    if (callback != null) {
      ThreadDispatcher.runOnMainThread(callback);
    }
  }
}
