/*
 * Returns the slot UUID of an Amazon APS ApsAd passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class SlotUuidFunction implements ResultFunction {
    public final AmazonAdAdapter provider;
    
    public SlotUuidFunction(AmazonAdAdapter provider) {
        this.provider = provider;
    }
    
    @Override
    public Object invoke(ArrayList arguments, CallContext callContext) {
        // A first argument that is not an ApsAd throws ClassCastException, and a null one throws
        // NullPointerException at getSlotUuid.
        ApsAd dataHolder = (ApsAd) arguments.get(0);
        
        return dataHolder.getSlotUuid();
    }
}
