/*
 * ResultFunction that casts the first argument to a Pangle PAGRewardItem and returns its reward
 * name. The PangleAdapter and the call context are not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardNameProvider implements ResultFunction {

    public final PangleAdapter provider;

    public RewardNameProvider(PangleAdapter provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke(ArrayList invocation, CallContext manager) {
        PAGRewardItem item = (PAGRewardItem) invocation.get(0);
        return item.getRewardName();
    }

}
