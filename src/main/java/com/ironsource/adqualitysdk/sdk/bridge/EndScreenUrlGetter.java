/*
 * Exposes the end-screen URL of an mbridge CampaignEx as a callable result function.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class EndScreenUrlGetter implements ResultFunction {
    public final CampaignHolder resolver;

    public EndScreenUrlGetter(CampaignHolder caller) {
        this.resolver = caller;
    }

    @Override
    public final Object invoke(ArrayList arr, CallContext outerHandler) {
        // The first argument must be this mbridge CampaignEx type, not the mintegral one.
        return ((CampaignEx) arr.get(0)).getEndScreenUrl();
    }
}
