/*
 * ResultFunction that returns the native video tracking string of the CampaignEx passed as
 * argument 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class NativeVideoTrackingFunction implements ResultFunction {

    public final CampaignBridge campaignBridge;

    public NativeVideoTrackingFunction(CampaignBridge campaignBridge) {
        this.campaignBridge = campaignBridge;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        // An argument of any other type throws ClassCastException.
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        return campaignEx.getNativeVideoTrackingString();
    }
}
