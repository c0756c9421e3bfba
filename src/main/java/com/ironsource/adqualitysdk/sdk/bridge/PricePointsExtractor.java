/*
 * Looks up the price points on the Amazon DTBAdResponse at index 0 for the DTBAdSize at index 1,
 * so the argument list must hold at least these two items in that order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class PricePointsExtractor implements ResultFunction {
    public final AmazonAdAdapter source;

    public PricePointsExtractor(AmazonAdAdapter amazonAdapter) {
        this.source = amazonAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((DTBAdResponse) arrayList.get(0)).getPricePoints((DTBAdSize) arrayList.get(1));
    }
}
