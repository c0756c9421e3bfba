/*
 * Requests are made only once AdapterBase reports ready; earlier ones are held as DeferredCall
 * entries in pending. The constructor posts, to the config manager's main handler, a task that
 * registers a PendingRunnableRunner for this reporter. Each request made when ready builds its URL
 * from the event and runs a ConfigFetchTask on a new single-thread executor. scheduleRetry simply
 * repeats report.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.Executors;

// Fetches the texts the SDK loads by URL (the connectors' rule configs) and keeps each under its URL;
// requests made before the config is ready wait in pending.
public final class DataReporter {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String KEY = StringFog.decrypt("", "");
    public final Context context;
    public final SdkInitializer lockHolder;
    public final String endpoint;
    public final SecureStorage store;
    public final ArrayList pending = new ArrayList();

    public DataReporter(Context context, SdkInitializer lockHolder, String endpoint) {
        this.context = context;
        this.lockHolder = lockHolder;
        this.endpoint = endpoint;
        this.store = new SecureStorage(context, endpoint, StringFog.decrypt("", ""));
        ConfigManager configManager = (ConfigManager) AdapterBase.getInstance();
        Handler handler = configManager.mainHandler;
        // The registration is skipped when the config manager has no main handler.
        if (handler != null) {
            handler.post(new RegisterListenerTask(configManager, new PendingRunnableRunner(this)));
        }
    }

    // starts the request; its answer is stored under the returned id (the URL)
    public final String execute(BaseTrackingEvent event, Runnable onFailure) {
        // The id is computed by a second buildUrl call after the request starts, including when
        // the request was only queued in pending.
        report(event, new FailureCallback(onFailure));
        return event.buildUrl();
    }

    public final void report(BaseTrackingEvent event, StringCallback callback) {
        if (!AdapterBase.getInstance().isReady()) {
            // pending is changed only while holding its own lock.
            synchronized (this.pending) {
                this.pending.add(new DeferredCall(this, event, callback));
            }
            return;
        }
        String url = event.buildUrl();
        ConfigFetchTask task = new ConfigFetchTask(this, url, event, url, callback);
        try {
            // Each request gets a new single-thread executor; if submission throws, the error is
            // logged and the callback is not called here.
            Executors.newSingleThreadExecutor().execute(task);
        } catch (Throwable e) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    public final void scheduleRetry(BaseTrackingEvent event, StringCallback callback) {
        report(event, callback);
    }
}
