/*
 * Contract for objects that expose a name and a ConfigSnapshot of their settings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface NamedSettingsProvider {

    String getName();

    ConfigSnapshot getSettings();
}
