/*
 * Result function that casts the first list argument to a VAST Creative and returns its companion
 * ads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

public final class CompanionAdsResolver implements ResultFunction
{
    public final AdDataHolder source;
    
    public CompanionAdsResolver(final AdDataHolder source) {
        this.source = source;
    }
    
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        // The list must be non-empty and its first element a Creative.
        return ((Creative)list.get(0)).getCompanionAds();
    }
}
