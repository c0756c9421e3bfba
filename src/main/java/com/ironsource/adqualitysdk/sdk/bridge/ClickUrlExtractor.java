/*
 * Returns the click URL of the Mintegral CampaignEx given as the first argument; the
 * CampaignBridge passed in is stored but never read by invoke.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class ClickUrlExtractor implements ResultFunction {
    public final CampaignBridge source;

    public ClickUrlExtractor(CampaignBridge campaignBridge) {
        this.source = campaignBridge;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((CampaignEx) arrayList.get(0)).getClickURL();
    }
}
