package com.ironsource.adqualitysdk.sdk.bridge;

// ConfigManager's link back to the SDK's start (RetryTask reaches the init listeners through it).
public final class SdkSetupLink {
    public final SdkSetupTask owner;

    public SdkSetupLink(SdkSetupTask owner) {
        this.owner = owner;
    }
}
