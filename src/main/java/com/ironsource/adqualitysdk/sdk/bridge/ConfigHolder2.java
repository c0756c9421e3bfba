package com.ironsource.adqualitysdk.sdk.bridge;

// ConfigManager's link back to the SDK's start (RetryTask reaches the init listeners through it).
public final class ConfigHolder2 {
    public final SdkSetupTask owner;

    public ConfigHolder2(SdkSetupTask owner) {
        this.owner = owner;
    }
}
