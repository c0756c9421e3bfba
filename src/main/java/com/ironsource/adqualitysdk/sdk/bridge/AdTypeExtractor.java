package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class AdTypeExtractor implements ResultFunction {
    public final AmazonAdapter source;

    public AdTypeExtractor(AmazonAdapter amazonAdapter) {
        this.source = amazonAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AmazonAdapter amazonAdapter = this.source;
        return ((DTBAdSize) arrayList.get(0)).getDTBAdType();
    }
}
