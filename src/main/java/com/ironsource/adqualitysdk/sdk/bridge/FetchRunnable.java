/*
 * Retries an AdFetchTask when notified. It first removes itself from the tracker's listeners under
 * the tracker's lock, so one registration leads to one retry. Then, unless the manager is already
 * initialized, it runs a fresh AdFetchTask with the same callback and payload on a new
 * single-thread executor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;

public final class FetchRunnable implements ReconnectListener {
    public final AdFetchTask task;
    public final ResponseCallback callback;
    public final InitPayload request;

    public FetchRunnable(AdFetchTask task, ResponseCallback callback, InitPayload request) {
        this.task = task;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onNotify() {
        synchronized (task.manager.tracker) {
            task.manager.tracker.listeners.remove(this);
        }

        SdkInitializer manager = this.task.manager;
        // An initialized manager ends the retry with an error log and sends no request.
        if (manager.initialized) {
            AdQualityLogger.logError(SdkInitializer.TAG_NAME, StringFog.decrypt("", ""));
            return;
        }

        AdFetchTask task = new AdFetchTask(manager, this.callback, this.request);
        try {
            Executors.newSingleThreadExecutor().execute(task);
        } catch (Throwable e) {
            // A failure to submit is logged and not rethrown, so the callback gets no result for
            // this request.
            ErrorLogger.logException(PayloadDecryptor.TAG, StringFog.decrypt("", ""), e, false);
        }
    }
}
