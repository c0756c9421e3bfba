/*
 * Supplies a result function that reads the ad type from the CampaignEx passed as the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdTypeGetter implements ResultFunction {
    public final CampaignHolder bridge;

    public AdTypeGetter(CampaignHolder bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        // Throws if the list is empty or its first element is not a CampaignEx.
        CampaignEx campaign = (CampaignEx) list.get(0);
        return campaign.getAdType();
    }
}
