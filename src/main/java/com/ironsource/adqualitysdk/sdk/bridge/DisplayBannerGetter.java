/*
 * Casts argument 0 directly to Ad.Display and returns its banner. An argument of another type
 * raises ClassCastException, and an empty list raises IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class DisplayBannerGetter implements ResultFunction {
    public final AdBridge bannerController;

    public DisplayBannerGetter(AdBridge bannerController) {
        this.bannerController = bannerController;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        Ad.Display display = (Ad.Display) args.get(0);
        return display.getBanner();
    }
}
