/*
 * Builds URL-like strings for a tracking event from its four string fields, a shared prefix and
 * decoded delimiter constants. getPrefix reads the current configuration JSON from the AdapterBase
 * singleton under its lock. When the event's value flag is set and that JSON holds a non-empty
 * entry under the host key, getPrefix joins the entry onto a decoded base with SEPARATOR. Both
 * buildUrl overloads start from that prefix and append id, kind, SUFFIX, extra and detail with
 * delimiters between them. The one-argument form also passes the caller's string and SUFFIX
 * through MessageBuilder.append around kind.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public abstract class BaseTrackingEvent {
    public static final String SEPARATOR = StringFog.decrypt("", "");
    public static final String SUFFIX = StringFog.decrypt("", "");
    public final String id;
    public final String kind;
    public final String extra;
    public final String detail;
    /**
     * When false, getPrefix ignores the configured host entry and returns only the base; the
     * constructor sets it to true.
     */
    public boolean value;

    public BaseTrackingEvent(String id, String kind, String extra, String detail) {
        this.id = id;
        this.kind = kind;
        this.extra = extra;
        this.detail = detail;
        this.value = true;
    }

    public final String getPrefix() {
        String value2 = StringFog.decrypt("", "");
        // The singleton is cast to ConfigManager, so this throws ClassCastException if AdapterBase
        // holds any other type.
        ConfigManager configStore = (ConfigManager) AdapterBase.getInstance();
        JSONObject configurations;
        // Only the data reference is taken under the lock; optString runs on that reference after
        // the lock is released.
        synchronized (configStore) {
            configurations = configStore.data;
        }
        String cachedConfigurations = configurations.optString(configStore.hostKey);
        // optString yields an empty string for an absent key, so a missing or empty host entry
        // falls back to the base alone.
        if (!this.value || TextUtils.isEmpty(cachedConfigurations)) {
            return value2;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(value2)
            .append(SEPARATOR)
            .append(cachedConfigurations);
        return MessageBuilder.build("", "", sb);
    }

    public String buildUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(getPrefix())
            .append(this.id)
            .append(StringFog.decrypt("", ""))
            .append(this.kind)
            .append(StringFog.decrypt("", ""))
            .append(SUFFIX)
            .append(StringFog.decrypt("", ""))
            .append(this.extra)
            .append(StringFog.decrypt("", ""))
            .append(this.detail);
        return sb.toString();
    }

    public final String buildUrl(String str) {
        String prefix = getPrefix();
        StringBuilder sb = new StringBuilder().append(prefix).append(this.id)
            .append(StringFog.decrypt("", ""));
        String str2 = SUFFIX;
        return MessageBuilder.append("", "",
                MessageBuilder.append("", "", sb.append(str2), str)
                .append(StringFog.decrypt("", "")).append(this.kind), str2)
            .append(StringFog.decrypt("", "")).append(this.extra)
            .append(StringFog.decrypt("", "")).append(this.detail).toString();
    }
}
