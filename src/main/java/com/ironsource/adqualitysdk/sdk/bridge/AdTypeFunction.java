/*
 * Casts the first list argument to a Mintegral CampaignEx and returns its ad type, so any other
 * argument type fails with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class AdTypeFunction implements ResultFunction {

    public final CampaignBridge target;

    public AdTypeFunction(CampaignBridge proxy) {
        this.target = proxy;
    }

    @Override
    public final Object invoke(ArrayList paramsList, CallContext ctx) {
        CampaignEx campaign = (CampaignEx) paramsList.get(0);
        return campaign.getAdType();
    }
}
