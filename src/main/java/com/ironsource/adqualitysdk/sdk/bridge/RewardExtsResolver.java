/*
 * Rule-engine function that casts the first argument to a RewardVideoAD and returns its extras
 * from getExts.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class RewardExtsResolver implements ResultFunction {

    public final AdNetworkBridge owner;

    public RewardExtsResolver(AdNetworkBridge owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        RewardVideoAD ad = (RewardVideoAD) args.get(0);
        return ad.getExts();
    }
}
