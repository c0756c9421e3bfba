/*
 * Ignores its arguments and call context and returns whatever MIntegralSDKFactory.getMIntegralSDK
 * yields at the time of each invocation.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;

public final class MIntegralSdkGetter implements ResultFunction {

    public final CampaignBridge sdkHolder;

    public MIntegralSdkGetter(CampaignBridge sdkHolder) { this.sdkHolder = sdkHolder; }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        return MIntegralSDKFactory.getMIntegralSDK();
    }
}
