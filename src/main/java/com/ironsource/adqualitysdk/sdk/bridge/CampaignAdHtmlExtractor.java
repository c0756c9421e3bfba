/*
 * Returns the ad HTML of the CampaignEx given as the first invocation argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignAdHtmlExtractor implements ResultFunction {
    public final CampaignHolder resolver;

    public CampaignAdHtmlExtractor(CampaignHolder resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object invoke(ArrayList paramArr, CallContext callContext) {
        CampaignEx campaign1 = (CampaignEx) paramArr.get(0);
        // Only dereferences resolver, so a null resolver throws before the campaign is read.
        resolver.getClass();

        return campaign1.getAdHtml();
    }
}
