/*
 * Abstract description of one adapter, giving its provider, name, version and the ad class it
 * handles.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class AdapterInfo {
    public abstract AdNetworkProvider getProvider();

    public abstract String getName();

    public abstract String getVersion();

    public abstract Class getAdClass();
}
