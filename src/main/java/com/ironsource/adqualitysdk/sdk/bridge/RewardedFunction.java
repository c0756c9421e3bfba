/*
 * Returns whether a VideoAd passed as the first call argument is rewarded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class RewardedFunction implements ResultFunction {
    public final AdDataHolder source;

    public RewardedFunction(AdDataHolder holder) {
        source = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext2) {
        // The boolean result is autoboxed to Boolean because invoke returns Object.
        return ((VideoAd)args.get(0)).isRewarded();
    }
}
