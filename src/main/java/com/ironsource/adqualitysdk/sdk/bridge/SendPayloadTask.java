/*
 * Sends one JSON payload for a flush. It first lets the tracker's event filter sync against the
 * payload. It then builds the target URL from the settings' base URL, a fixed path and a post
 * segment, which comes from the config outside test mode and from the audience segment in test
 * mode. Finally it starts an AdFetchTask on a new single-thread executor, with a ResponseHandler
 * that reports back to the same FlushTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class SendPayloadTask extends SafeRunnable {

    public final BatchPayloadTask session;
    public final JSONObject payload;

    public SendPayloadTask(final BatchPayloadTask session, final JSONObject json) {
        this.session = session;
        this.payload = json;
    }

    @Override
    public final void execute() {
        final FlushTask flushTask = session.callback;
        // The filter sees the payload before any URL is built, whatever happens to the send
        // afterwards.
        flushTask.tracker.eventFilter.trySync(payload);
        final EventTracker tracker = flushTask.tracker;
        final SdkInitializer connectionMonitor = tracker.connectionMonitor;
        final ConfigUrlKeys settings = tracker.settings;
        final String post;
        // Outside test mode the post segment comes from an endpoints object inside the config
        // data. When that object, or the key inside it, is missing, config.postPath is used
        // instead.
        if (!((ConfigManager) AdapterBase.getInstance()).testMode) {
            final AppConfig config = tracker.getConfig();
            final JSONObject configJson;
            // The data reference is read under the config's lock, so the read is ordered with
            // writers that lock the same config.
            synchronized (config) {
                configJson = config.data;
            }
            final JSONObject endpoints = configJson.optJSONObject(StringFog.decrypt("", ""));
            if (endpoints != null) {
                post = endpoints.optString(StringFog.decrypt("", ""), config.postPath);
            } else {
                post = config.postPath;
            }
        } else {
            post = tracker.getConfig().getAudienceSegment();
        }
        final String urlHost = settings.baseUrl;
        // Each null part becomes an empty string so the concatenation never contains the text
        // "null"; for example, a null base URL with post "x" yields the fixed path followed by
        // "x".
        final String urlBase = urlHost == null ? "" : urlHost;
        final String urlPath = StringFog.decrypt("", "");
        final String urlPost = post == null ? "" : post;
        final String url = urlBase + urlPath + urlPost;
        final UserSettings appSettings = flushTask.tracker.eventStorage.settings;
        final Context context = flushTask.tracker.context;
        final ConfigManager adUnitDescriptor = (ConfigManager) AdapterBase.getInstance();
        // True only when the config manager is enabled and its lastFetchMillis differs from
        // getRetryLimit().
        final boolean firstInstall = adUnitDescriptor.isEnabled()
                && adUnitDescriptor.lastFetchMillis != adUnitDescriptor.getRetryLimit();
        final ResponseHandler callback = new ResponseHandler(flushTask);
        // With an empty URL nothing is sent; the only result is a verbose log entry.
        if (!TextUtils.isEmpty(url)) {
            final InitPayload params = new InitPayload(payload, url, appSettings, context, firstInstall);
            // If the connection monitor is already initialized, an error is logged and no fetch is
            // started for this payload.
            if (connectionMonitor.initialized) {
                AdQualityLogger.logError(SdkInitializer.TAG_NAME, StringFog.decrypt("", ""));
            } else {
                final AdFetchTask urlProvider = new AdFetchTask(connectionMonitor, callback, params);
                try {
                    // Each send gets its own single-thread executor. If creating it or submitting
                    // the task throws, the error is logged and this payload is not sent.
                    final ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(urlProvider);
                } catch (final Throwable e) {
                    ErrorLogger.logException(PayloadDecryptor.TAG, StringFog.decrypt("", ""), e, false);
                }
            }
        } else {
            AdQualityLogger.logVerbose(SdkInitializer.TAG_NAME, SdkInitializer.TAG_NAME, StringFog.decrypt("", ""), true);
        }
    }
}
