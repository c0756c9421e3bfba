/*
 * Script function that sets a BidMachine banner listener, where argument 0 is the BannerView and
 * argument 1 is the listener; it returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import java.util.ArrayList;

public final class BidMachineBannerListenerSetter implements ResultFunction {

    public final AdBridge source;

    public BidMachineBannerListenerSetter(AdBridge source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        AdBridge source = this.source;
        BannerView bannerView = (BannerView) args.get(0);
        BannerListener bannerListener = (BannerListener) args.get(1);
        // getClass throws NullPointerException when source is null, so in that case the listener
        // is never set.
        source.getClass();
        bannerView.setListener(bannerListener);
        return null;
    }
}
