/*
 * Casts the first argument to an AdSet and returns its isRewarded value; an empty list or another
 * type throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

public final class RewardedStateGetter implements ResultFunction {
    public final AdContextSource source;

    public RewardedStateGetter(AdContextSource adContextSource) {
        this.source = adContextSource;
    }

    @Override
    public Object invoke(ArrayList args, CallContext callContext) {
        return ((AdSet) args.get(0)).isRewarded();
    }
}
