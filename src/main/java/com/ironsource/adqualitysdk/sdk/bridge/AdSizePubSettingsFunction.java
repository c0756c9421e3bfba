package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

/**
 * Returns the publisher settings of the ad size passed as first argument.
 */
public final class AdSizePubSettingsFunction implements ResultFunction {
    public final AmazonAdAdapter adapter;

    public AdSizePubSettingsFunction(AmazonAdAdapter adapter) { this.adapter = adapter; }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((DTBAdSize) args.get(0)).getPubSettings();
    }
}
