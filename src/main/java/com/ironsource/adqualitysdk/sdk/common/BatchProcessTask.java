/*
 * Loads adapters in a SafeRunnable job by asking the InitManager to load each AdapterEntry in the
 * list, passing the same context, key, tag and listener each time. If any load throws, the
 * remaining entries are skipped. The callback hub, if there is one, gets a FAILED callback on the
 * main thread. The deepest cause's text is stored in the manager's result map under the key, and
 * the original throwable is reported.
 */
package com.ironsource.adqualitysdk.sdk.common;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.List;

public final class BatchProcessTask extends SafeRunnable {
  public final InitManager manager;
  public final String tag;
  public final Context context;
  public final String key;
  public final List items;
  public final ResultCallback listener;

  public BatchProcessTask(InitManager manager, String tag, Context context, String key,
      List items, ResultCallback listener) {
    this.manager = manager;
    this.tag = tag;
    this.context = context;
    this.key = key;
    this.items = items;
    this.listener = listener;
  }

  @Override
  public final void doWork() {
    LogUtils.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + tag);
    try {
      // The raw list is cast without a check, so an element that is not an AdapterEntry throws
      // ClassCastException and ends up in the catch just like a failed load.
      for (AdapterEntry item : (List<AdapterEntry>) items) {
        manager.loadAdapter(context, key, tag, item, listener);
      }
    } catch (final Throwable e) {
      final AdCallbackHub callbackHub = manager.callbackHub;
      if (callbackHub != null) {
        ThreadDispatcher.runOnMainThread(
            new CallbackTask(callbackHub, tag, CallbackType.FAILED));
      }
      final HashMap resultMap = InitManager.getResultMap(manager);
      Throwable rootCause = e;
      // Walks down the cause chain so the stored text names the innermost cause; for example, a
      // wrapper around an IOException stores the IOException's text.
      while (rootCause.getCause() != null) {
        rootCause = rootCause.getCause();
      }
      resultMap.put(key, rootCause.toString());
      ErrorReporter.report(StringFog.decrypt("", ""),
          StringFog.decrypt("", "") + tag, e, true, true, false);
    }
  }
}
