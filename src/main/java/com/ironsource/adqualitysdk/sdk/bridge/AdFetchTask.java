/*
 * Sends an init payload as an HTTP POST once the manager's tracker reports a connection, and
 * routes the outcome to a callback. If the tracker is not connected yet, execute registers a
 * FetchRunnable on the tracker's listener list and returns, so the same request and callback are
 * tried again when that listener is notified. A non-null response is logged and handed to a
 * ResponseTask on the background runner, and a null one goes to an ErrorReportTask. An exception
 * from the send is reported straight through the callback's onError.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import resources.strings.ResourceStrings;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdFetchTask extends SafeRunnable {
    public final SdkInitializer manager;
    public final ResponseCallback callback;
    public final InitPayload request;

    public AdFetchTask(SdkInitializer sdkInitializer, ResponseCallback checkedResultCallback, InitPayload payload) {
        this.manager = sdkInitializer;
        this.callback = checkedResultCallback;
        this.request = payload;
    }

    @Override
    public final void execute() {
        HttpResponse result;
        ResponseCallback c = callback;
        InitPayload r = request;
        ConfigLock s = manager.tracker;
        boolean isInitialized;
        // The connected flag is read under the tracker's lock, the same lock enqueue and
        // FetchRunnable use for the listener list.
        synchronized (s) {
            isInitialized = s.connected;
        }
        if (!isInitialized) {
            // not connected yet: wait for the tracker to fire and try again
            enqueue(c, r);
            return;
        }

        try {
            result = HttpClient.sendPost(r.json, r.url, r.settings, r.context, r.encrypt);
            if (result != null) {
                String str = StringFog.decrypt("", "");
                String str2 = StringFog.decrypt("", "");
                AdQualityLogger.logDebug(str, str2 + result.body);
                TaskRunner.postToBackground(new ResponseTask(result, c));
            } else {
                TaskRunner.postToBackground(new ErrorReportTask(result, c));
            }
        } catch (Exception e) {
            // Exceptions do not go through the background runner: onError gets a null first
            // argument and a message that ends with the exception's localized message.
            c.onError(null, StringFog.decrypt("", ResourceStrings.get(1376)) + e.getLocalizedMessage());
        }
    }

    /**
     * Adds a FetchRunnable to the tracker's listeners under the tracker's lock, and each call
     * registers a new FetchRunnable.
     */
    public final void enqueue(ResponseCallback c, InitPayload r) {
        ConfigLock sync = manager.tracker;
        ReconnectListener action = new FetchRunnable(this, c, r);
        synchronized (sync) {
            sync.listeners.add(action);
        }
    }
}
