/*
 * Returns the public type field of a myTarget Reward passed as argument 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.my.target.ads.Reward;

import java.util.ArrayList;

public final class MyTargetRewardTypeGetter implements ResultFunction {
    public final MyTargetAdapterFactory helper;

    public MyTargetRewardTypeGetter(MyTargetAdapterFactory rewardHolder) {
        this.helper = rewardHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // A null first element throws NullPointerException when the field is read.
        return ((Reward) arrayList.get(0)).type;
    }
}
