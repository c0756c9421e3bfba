/*
 * Returns the banner URL of a Mintegral CampaignEx by casting argument 0 to CampaignEx and calling
 * getBannerUrl().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignBannerUrlGetter implements ResultFunction {
    public final CampaignHolder helper;

    public CampaignBannerUrlGetter(CampaignHolder mBridgeClassResolver) {
        this.helper = mBridgeClassResolver;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // A list with no first element throws IndexOutOfBoundsException before any cast happens.
        return ((CampaignEx) arrayList.get(0)).getBannerUrl();
    }
}
