/*
 * Bridge function that returns the impression URL of the Amazon DTBAdResponse passed as its first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class AmazonImpressionUrlGetter implements ResultFunction {

    public final AmazonAdAdapter source;

    public AmazonImpressionUrlGetter(AmazonAdAdapter source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        // Only index 0 is read, so extra arguments are ignored, but an empty list throws
        // IndexOutOfBoundsException.
        DTBAdResponse dtbAdResponse = (DTBAdResponse) args.get(0);
        return dtbAdResponse.getImpressionUrl();
    }
}
