package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class RewardAmountResolver implements ResultFunction {
    public final MBridgeClassResolver owner;

    public RewardAmountResolver(MBridgeClassResolver owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        MBridgeClassResolver mVasActionBuilder = this.owner;
        RewardInfo videoAction = (RewardInfo) list.get(0);
        mVasActionBuilder.getClass();
        return videoAction.getRewardAmount();
    }
}
