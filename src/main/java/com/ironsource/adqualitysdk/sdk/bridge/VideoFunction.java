/*
 * ResultFunction that returns the video object of the Ad passed as argument 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class VideoFunction implements ResultFunction {
    public final AdBridge adBridge;

    public VideoFunction(AdBridge adBridge) {
        this.adBridge = adBridge;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        // A non-Ad argument throws ClassCastException.
        Ad ad = (Ad) args.get(0);
        return ad.getVideo();
    }
}
