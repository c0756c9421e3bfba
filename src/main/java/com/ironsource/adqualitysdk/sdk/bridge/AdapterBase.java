/*
 * Declares the configuration and lifecycle methods an adapter must provide, and hands out one
 * lazily created shared instance, a ConfigManager, through getInstance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.HashMap;

public abstract class AdapterBase extends DataHolder {
    /**
     * Public and static, so code outside getInstance can replace or null it; after it is nulled,
     * the next getInstance call builds a fresh ConfigManager.
     */
    public static ConfigManager instance;

    public abstract void init(Context context, SdkInitializer sdkInitializer, ConfigUrlKeys configUrlKeys, SdkSetupLink setupLink, boolean z);

    public abstract String getEndpoint();

    public abstract int getMaxCount();

    public abstract HashMap getPlacements();

    public abstract int getTimeoutMillis();

    public abstract String getVersion();

    public abstract boolean isBannerEnabled();

    public abstract boolean isDebugLogging();

    public abstract boolean isInitialized();

    public abstract boolean isInterstitialEnabled();

    public abstract boolean isMuted();

    public abstract boolean isReady();

    public abstract boolean isReady2();

    public abstract boolean isRewardedEnabled();

    public abstract void release();

    public abstract void start(Context context, UserSettings appSettings, boolean z);

    /**
     * Both the synchronized modifier and the inner block lock AdapterBase.class, so concurrent
     * first calls create only one ConfigManager, and every later call returns that same object.
     */
    public static synchronized AdapterBase getInstance() {
        AdapterBase adapterBase;
        synchronized (AdapterBase.class) {
            if (instance == null) {
                instance = new ConfigManager();
            }
            adapterBase = instance;
        }
        return adapterBase;
    }
}
