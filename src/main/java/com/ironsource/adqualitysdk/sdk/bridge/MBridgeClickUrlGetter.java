/*
 * Script function that returns the click URL of the CampaignEx given as its first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class MBridgeClickUrlGetter implements ResultFunction {
    public final CampaignHolder resolver;

    public MBridgeClickUrlGetter(CampaignHolder resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        CampaignHolder holder = resolver;
        CampaignEx campaign = (CampaignEx) args.get(0);
        // getClass on the holder throws NullPointerException when resolver is null, so the call
        // fails before the click URL is read.
        holder.getClass();
        return campaign.getClickURL();
    }
}
