/*
 * A ResultFunction that casts its first argument to the ad SDK's PangleAd and returns its media
 * extra info; an empty argument list or a first argument of another type throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.ArrayList;

public final class MediaExtraInfoFunction implements ResultFunction {
    public MediaExtraInfoFunction(PangleAdapter bannerHolder) {
        this.holder = bannerHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callcontext) {
        PangleAd ad = (PangleAd) args.get(0);
        return ad.getMediaExtraInfo();
    }

    public final PangleAdapter holder;
}
