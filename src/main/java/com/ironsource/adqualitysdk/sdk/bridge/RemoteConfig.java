package com.ironsource.adqualitysdk.sdk.bridge;

// The remote config's settings section (ConfigManager.settings).
public final class RemoteConfig extends DataHolder {
    public RemoteConfig(EventPayloadBuilder callback) {
        this.callback = callback;
    }
}
