package com.ironsource.adqualitysdk.sdk.bridge;

// A callback kept in ConfigManager's queue and listeners, run once the config is ready.
public interface CompletionCallback {
    void run();
}
