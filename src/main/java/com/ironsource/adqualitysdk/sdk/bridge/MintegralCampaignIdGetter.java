/*
 * Script function that returns the id of the Mintegral CampaignEx given as argument 0; any other
 * argument type fails with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class MintegralCampaignIdGetter implements ResultFunction {
    public final CampaignBridge bridge;

    public MintegralCampaignIdGetter(CampaignBridge ref) {
        this.bridge = ref;
    }

    @Override
    public final Object invoke(ArrayList arr, CallContext outerHandler) {
        return ((CampaignEx) arr.get(0)).getId();
    }
}
