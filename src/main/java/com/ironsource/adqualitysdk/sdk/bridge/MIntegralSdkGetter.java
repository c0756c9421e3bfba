package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;

public final class MIntegralSdkGetter implements ArgFunction {

    public final CampaignBridge sdkHolder;

    public MIntegralSdkGetter(CampaignBridge sdkHolder) { this.sdkHolder = sdkHolder; }

    @Override
    public final Object apply(ArrayList args, AdBridge bridge) {
        return MIntegralSDKFactory.getMIntegralSDK();
    }
}
