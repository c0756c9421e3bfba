/*
 * Bridge function that returns the campaign id of the FairBid ImpressionData passed as its first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionCampaignIdGetter implements ResultFunction {

    public final FairBidAdapter source;

    public ImpressionCampaignIdGetter(FairBidAdapter source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        // A wrong argument type throws ClassCastException, and an empty list throws
        // IndexOutOfBoundsException.
        ImpressionData fairBidImpressionData = (ImpressionData) args.get(0);
        return fairBidImpressionData.getCampaignId();
    }
}
