package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

/**
 * Returns the link type of the campaign passed as first argument.
 */
public final class LinkTypeFunction implements ResultFunction {
    public final CampaignBridge bridge;

    public LinkTypeFunction(CampaignBridge bridge) { this.bridge = bridge; }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((CampaignEx) args.get(0)).getLinkType();
    }
}
