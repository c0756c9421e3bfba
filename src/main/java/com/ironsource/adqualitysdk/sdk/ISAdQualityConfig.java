/*
 * Settings for initialize, made through the nested Builder. build hands the builder to the private
 * constructor, which copies its listener set and metadata map, so a builder can keep changing
 * without touching configs already built. merge combines two configs into a fresh one through a
 * new Builder.
 */
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ISAdQualityConfig {
    private final Set<ISAdQualityInitListener> initListeners;
    private final Map<String, String> metaData;
    private final String userId;
    /**
     * Kept apart from userId so that merge can tell a user id set to null from one never set.
     */
    private final boolean userIdSet;
    private final ISAdQualityLogLevel logLevel;
    private final boolean testMode;
    private final String initializationSource;
    private final boolean coppa;
    private final ISAdQualityDeviceIdType deviceIdType;

    private ISAdQualityConfig(Builder builder) {
        // These copies keep later builder calls from reaching this config; the getters below
        // return these copies themselves, not further copies.
        this.initListeners = new HashSet<>(builder.initListeners);
        this.metaData = new HashMap<>(builder.metaData);
        this.userId = builder.userId;
        this.userIdSet = builder.userIdSet;
        this.logLevel = builder.logLevel;
        this.testMode = builder.testMode;
        this.initializationSource = builder.initializationSource;
        this.coppa = builder.coppa;
        this.deviceIdType = builder.deviceIdType;
    }

    // The newer config's values win; listeners and metadata of both are kept.
    public static ISAdQualityConfig merge(ISAdQualityConfig older, ISAdQualityConfig newer) {
        // A null side returns the other config itself, not a copy; if both are null, the result is
        // null.
        if (older == null) {
            return newer;
        }
        if (newer == null) {
            return older;
        }
        Builder builder = new Builder();
        // Listeners are a union, with equal ones kept once. The newer config's metadata keys
        // overwrite the older's, e.g. older level=2 and newer level=3 give level=3.
        builder.initListeners.addAll(older.initListeners);
        builder.initListeners.addAll(newer.initListeners);
        builder.metaData.putAll(older.metaData);
        builder.metaData.putAll(newer.metaData);
        // The whole user id choice comes from one side: newer's if it called setUserId, even with
        // null, otherwise older's.
        ISAdQualityConfig user = newer.userIdSet ? newer : older;
        builder.userId = user.userId;
        builder.userIdSet = user.userIdSet;
        // logLevel, testMode and coppa always come from newer, even when newer only holds the
        // Builder defaults (INFO, false, false).
        builder.logLevel = newer.logLevel;
        builder.testMode = newer.testMode;
        // Only these two fields fall back to older when newer's value is null.
        builder.initializationSource = newer.initializationSource != null ? newer.initializationSource : older.initializationSource;
        builder.coppa = newer.coppa;
        builder.deviceIdType = newer.deviceIdType != null ? newer.deviceIdType : older.deviceIdType;
        return builder.build();
    }

    public Set<ISAdQualityInitListener> getAdQualityInitListeners() {
        return this.initListeners;
    }

    public Map<String, String> getMetaData() {
        return this.metaData;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isUserIdSet() {
        return this.userIdSet;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return this.logLevel;
    }

    public boolean isTestMode() {
        return this.testMode;
    }

    public String getInitializationSource() {
        return this.initializationSource;
    }

    public boolean getCoppa() {
        return this.coppa;
    }

    public ISAdQualityDeviceIdType getDeviceIdType() {
        return this.deviceIdType;
    }

    public static final class Builder {
        private final Set<ISAdQualityInitListener> initListeners = new HashSet<>();
        private final Map<String, String> metaData = new HashMap<>();
        private String userId;
        private boolean userIdSet;
        /**
         * This is the level used when setLogLevel is never called; setLogLevel(null) stores null.
         */
        private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
        private boolean testMode;
        private String initializationSource;
        private boolean coppa;
        private ISAdQualityDeviceIdType deviceIdType;

        public Builder setAdQualityInitListener(ISAdQualityInitListener listener) {
            // Null listeners are dropped, and each call adds one more listener rather than
            // replacing the last.
            if (listener != null) {
                this.initListeners.add(listener);
            }
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            // Marks the id as set even when userId is null.
            this.userIdSet = true;
            return this;
        }

        public Builder setLogLevel(ISAdQualityLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setMetaData(String key, String value) {
            // A repeated key replaces its earlier value.
            this.metaData.put(key, value);
            return this;
        }

        public Builder setInitializationSource(String initializationSource) {
            this.initializationSource = initializationSource;
            return this;
        }

        public Builder setCoppa(boolean coppa) {
            this.coppa = coppa;
            return this;
        }

        public Builder setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
            this.deviceIdType = deviceIdType;
            return this;
        }

        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
