/*
 * Returns the opportunity ID of the AdObject at index 0; an empty list throws
 * IndexOutOfBoundsException and another type there throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.core.data.model.AdObject;

import java.util.ArrayList;

public final class OpportunityIdReader implements ResultFunction {
    public final UnityAdsProvider context;

    public OpportunityIdReader(UnityAdsProvider adContext) {
        this.context = adContext;
    }

    @Override
    public final Object invoke(ArrayList opportunityIdReader, CallContext callContext) {
        return ((AdObject) opportunityIdReader.get(0)).getOpportunityId();
    }
}
