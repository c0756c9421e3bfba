/*
 * Script function that returns the extras of the banner view passed as its first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;

public final class BannerExtsProvider implements ResultFunction {
    public final AdNetworkBridge owner;

    public BannerExtsProvider(AdNetworkBridge owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        // A missing first argument, or one that is not a UnifiedBannerView, throws before getExts
        // is reached.
        UnifiedBannerView banner = (UnifiedBannerView) args.get(0);
        return banner.getExts();
    }
}
