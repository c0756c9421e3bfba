package com.ironsource.adqualitysdk.sdk.bridge;

// A listener of ConfigLock (the network receiver): told when the network is connected again.
public interface ReconnectListener {
    void onNotify();
}
