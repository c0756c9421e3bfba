/*
 * Returns the reward type string of a Google Mobile Ads RewardItem, taken from argument 0 through
 * ArgumentUtils.castArgument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardItemTypeGetter implements ResultFunction {
    public final NativeAdHolder helper;

    public RewardItemTypeGetter(NativeAdHolder nativeAdHolder) {
        this.helper = nativeAdHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Only index 0 is read, and the call context is ignored.
        return ArgumentUtils.castArgument(arrayList, 0, RewardItem.class).getType();
    }
}
