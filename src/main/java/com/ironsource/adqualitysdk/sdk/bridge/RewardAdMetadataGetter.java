/*
 * Supplies a result function that returns the ad metadata of the RewardedVideoAd given as the
 * first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

public final class RewardAdMetadataGetter implements ResultFunction {
    public final NativeAdHolder host;

    public RewardAdMetadataGetter(NativeAdHolder host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        // castArgument converts argument 0 to RewardedVideoAd before the metadata is read.
        return ArgumentUtils.castArgument(list, 0, RewardedVideoAd.class).getAdMetadata();
    }
}
