/*
 * Describes the BidMachine integration: it supplies name and version strings, uses the BidMachine
 * class as the ad class, and builds a new AdBridge provider on each getProvider call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.bidmachine.BidMachine;

public final class BidMachineAdapter extends AdapterInfo {
    public BidMachineAdapter() {
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return BidMachine.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdNetworkProvider getProvider() {
        return new AdBridge(StringFog.decrypt("", ""));
    }
}
