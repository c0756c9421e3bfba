/*
 * Bridge function that returns the banner HTML of the CampaignEx passed as its first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignBannerHtmlGetter implements ResultFunction {

    public final CampaignHolder source;

    public CampaignBannerHtmlGetter(CampaignHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        // A first argument that is not a CampaignEx throws ClassCastException, and an empty list
        // throws IndexOutOfBoundsException.
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        return campaignEx.getBannerHtml();
    }
}
