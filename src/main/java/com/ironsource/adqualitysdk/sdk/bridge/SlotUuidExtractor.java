/*
 * Returns the slot UUID from the Amazon DTBAdSize at argument index 0; the AmazonAdAdapter kept in
 * source is not used by invoke.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class SlotUuidExtractor implements ResultFunction {
    public final AmazonAdAdapter source;

    public SlotUuidExtractor(AmazonAdAdapter amazonAdapter) {
        this.source = amazonAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((DTBAdSize) arrayList.get(0)).getSlotUUID();
    }
}
