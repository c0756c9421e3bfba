package com.ironsource.adqualitysdk.sdk.bridge;

public interface NamedSettingsProvider {

    String getName();

    Payload2 getSettings();
}
