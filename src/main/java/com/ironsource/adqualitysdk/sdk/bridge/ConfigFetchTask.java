/*
 * Downloads a configuration string by HTTP GET, caches it in host.store and hands it to a callback
 * on a background thread. The connectivity tracker reached through host.lockHolder is shared
 * state. When it reports no connection, before the request or after a failed one, the task adds a
 * ConfigRetryTask to the tracker's listeners instead of giving up. A successful body is unwrapped
 * by extractConfig and checked against a named charset and for emptiness. It is then stored under
 * cacheKey with a timestamp entry before the callback task is posted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.Charset;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetchTask extends SafeRunnable {

    public final DataReporter host;
    public final String url;
    public final BaseTrackingEvent request;
    public final String cacheKey;
    public final StringCallback callback;

    public ConfigFetchTask(DataReporter host, String url, BaseTrackingEvent request, String cacheKey, StringCallback callback) {
        this.host = host;
        this.url = url;
        this.request = request;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        String urlString = this.url;
        BaseTrackingEvent configRequest = this.request;
        String str = this.cacheKey;
        StringCallback configCallback = this.callback;
        ConfigLock configLock = this.host.lockHolder.tracker;
        boolean connected;
        // The flag is read under the tracker's monitor, the same lock scheduleRetry holds when it
        // adds listeners.
        synchronized (configLock) {
            connected = configLock.connected;
        }
        if (!connected) {
            scheduleRetry(configRequest, configCallback);
            return;
        }
        try {
            HttpResponse httpResponse = HttpClient.sendGet(urlString);
            // A null response or any status other than 200 is a failure; connectivity is checked
            // again to tell a lost network from a server refusal.
            if (httpResponse == null || httpResponse.status.index != 200) {
                if (!this.host.lockHolder.tracker.isConnected()) {
                    scheduleRetry(configRequest, configCallback);
                    return;
                } else if (httpResponse != null) {
                    int iCode = httpResponse.status.index;
                    // Only a 403 or 404 from a URL containing a fixed marker goes on: the
                    // request's value is set to false and it is handed to the host's
                    // scheduleRetry. Every other failure while connected ends here with no
                    // callback.
                    if ((iCode == 403 || iCode == 404) && urlString.contains(StringFog.decrypt("", ""))) {
                        configRequest.value = false;
                        host.scheduleRetry(configRequest, configCallback);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            // extractConfig throws JSONException when the body is not JSON; the catch below then
            // logs it if still connected.
            String stringExtractConfig = extractConfig(httpResponse.body);
            // A config holding characters the named charset cannot encode is logged with the URL
            // and dropped, so it is never cached.
            if (!Charset.forName(StringFog.decrypt("", "")).newEncoder().canEncode(stringExtractConfig)) {
                ErrorLogger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", "") + urlString + StringFog.decrypt("", ""), null, false);
                return;
            }
            if (TextUtils.isEmpty(stringExtractConfig)) {
                return;
            }
            // The config is written before its timestamp entry, whose key is cacheKey plus a fixed
            // suffix and whose value is the current time in epoch milliseconds as a decimal
            // string.
            this.host.store.put(str, stringExtractConfig);
            this.host.store.put(str + StringFog.decrypt("", ""), Long.toString(Calendar.getInstance().getTimeInMillis()));
            // The callback receives cacheKey and the config only after both store writes.
            TaskRunner.postToBackground(new MessageTask(configCallback, str, stringExtractConfig));
        } catch (Exception e) {
            // Any exception is retried only when offline; when online it is logged with the URL
            // and the callback is never called.
            if (!this.host.lockHolder.tracker.isConnected()) {
                scheduleRetry(configRequest, configCallback);
            } else {
                ErrorLogger.logException(StringFog.decrypt("", ""), MessageBuilder.build("", "", new StringBuilder(), urlString), e, false);
            }
        }
    }

    /**
     * Queues a ConfigRetryTask on the tracker's listener list under the tracker's lock; the task
     * is only queued here and is not run.
     */
    public final void scheduleRetry(BaseTrackingEvent configRequest, StringCallback configCallback) {
        ConfigLock configLock = this.host.lockHolder.tracker;
        ConfigRetryTask configRetryTask = new ConfigRetryTask(this, configRequest, configCallback);
        synchronized (configLock) {
            configLock.listeners.add(configRetryTask);
        }
    }

    /**
     * Parses the body as JSON and returns it unchanged when the first looked-up field is missing
     * or empty. Otherwise that field's value and two more fields are passed with DataReporter.KEY
     * to PayloadDecryptor.decrypt.
     */
    public static String extractConfig(String jsonStr) throws JSONException {
        JSONObject jSONObject = new JSONObject(jsonStr);
        String optString = jSONObject.optString(StringFog.decrypt("", ""));
        if (TextUtils.isEmpty(optString)) {
            return jsonStr;
        }
        return PayloadDecryptor.decrypt(optString, DataReporter.KEY, jSONObject.optString(StringFog.decrypt("", "")), jSONObject.optString(StringFog.decrypt("", "")));
    }

}
