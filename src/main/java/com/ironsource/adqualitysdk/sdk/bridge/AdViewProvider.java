/*
 * Handler that takes an ApsAd as its first argument and returns its ad view. The adapter reference
 * is only checked for null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class AdViewProvider implements ResultFunction {
    public final AmazonAdAdapter provider;

    public AdViewProvider(AmazonAdAdapter provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext host) {
        AmazonAdAdapter amazonAdAdapter = this.provider;
        // An empty argument list throws IndexOutOfBoundsException, and a non-ApsAd argument throws
        // ClassCastException.
        ApsAd apsAd = (ApsAd) args.get(0);
        amazonAdAdapter.getClass();
        return apsAd.getAdView();
    }
}
