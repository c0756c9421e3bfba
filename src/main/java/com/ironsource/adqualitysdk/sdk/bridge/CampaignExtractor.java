/*
 * Returns the campaign held by a Mintegral reward video activity passed as the call's first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.ArrayList;

public final class CampaignExtractor implements ResultFunction {

    public final CampaignBridge source;

    public CampaignExtractor(CampaignBridge source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext bridge) {
        // The first argument must be an MTGRewardVideoActivity; an empty list or another type
        // makes this line throw.
        final MTGRewardVideoActivity activity = (MTGRewardVideoActivity) arguments.get(0);
        return activity.getCampaignEx();
    }
}
