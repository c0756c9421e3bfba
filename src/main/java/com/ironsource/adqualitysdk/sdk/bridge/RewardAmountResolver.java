/*
 * Bridge function that returns the reward amount of the RewardInfo given as the first argument. A
 * null owner or an argument of the wrong type throws before the amount is read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class RewardAmountResolver implements ResultFunction {
    public final CampaignHolder owner;

    public RewardAmountResolver(CampaignHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        CampaignHolder mVasActionBuilder = this.owner;
        RewardInfo videoAction = (RewardInfo) list.get(0);
        mVasActionBuilder.getClass();
        return videoAction.getRewardAmount();
    }
}
