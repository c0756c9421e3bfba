/*
 * Handles the HTTP result of a flush. On a 2xx status it logs, posts a report task for each
 * flushed entry, and queues a success task. On any other status it either resends every registered
 * callback task (for 403) or logs the code, and in both cases then queues a ParentedTask carrying
 * the status and service key. onError only queues a ResponseRetryTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ResponseHandler implements ResponseCallback {
    public final FlushTask session;

    public ResponseHandler(FlushTask session) {
        this.session = session;
    }

    @Override
    public final void onSuccess(HttpResponse flushTask) {
        ServerStatus flushResponse = flushTask.status;
        int responseStatusCode = flushResponse.index;
        String service = flushResponse.key;

        // The range is inclusive, so 200 and 204 count as success while 300 does not.
        if (responseStatusCode >= 200 && responseStatusCode <= 299) {
            String tag = StringFog.decrypt("", "");
            AdQualityLogger.logDebugDetailed(tag, tag,
                    StringFog.decrypt("", ""), session.config, true);
            for (PrioritizedEntry entry : session.entries) {
                EventReporter adWhispererClient = session.tracker.requestSender;
                EntryHolder entryHolder = entry.holder;
                adWhispererClient.getClass();
                // Each entry's holder is reported on SecureStorage's shared handler rather than on
                // the background runner.
                SecureStorage.getSharedHandler().post(new ReportFlushTask(adWhispererClient, entryHolder));
            }
            TaskRunner.postToBackground(new ResponseSuccessTask(this, flushTask));
        } else {
            if (responseStatusCode == 403) {
                // The tracker's monitor is held while its callback list is walked and a ResendTask
                // is queued for each entry.
                synchronized (session.tracker) {
                    for (TaskHolder task : session.tracker.callbacks) {
                        TaskRunner.postToBackground(new ResendTask(task));
                    }
                }
            } else {
                AdQualityLogger.logDebugForced(StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + responseStatusCode + " " + service);
            }
            TaskRunner.postToBackground(new ParentedTask(this, flushTask, responseStatusCode, service));
        }
    }

    @Override
    public final void onError(HttpResponse response, String error) {
        TaskRunner.postToBackground(new ResponseRetryTask(this, response, error));
    }
}
