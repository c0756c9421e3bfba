/*
 * Bridge function that sets the listener in the second argument on the rewarded ad in the first.
 * It returns null because the call has no result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.ArrayList;

/**
 * Sets the listener of a rewarded ad.
 */
public final class RewardedListenerSetter implements ResultFunction {

    public final AdBridge source;

    public RewardedListenerSetter(AdBridge source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList call, CallContext context) {
        AdBridge source = this.source;
        RewardedAd rewardedAd = (RewardedAd) call.get(0);
        // Both casts run before setListener, so a mistyped argument leaves the ad's listener
        // unchanged.
        RewardedListener rewardedListener = (RewardedListener) call.get(1);
        source.getClass();
        rewardedAd.setListener(rewardedListener);
        return null;
    }
}
