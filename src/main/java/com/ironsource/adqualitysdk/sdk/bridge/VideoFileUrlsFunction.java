/*
 * Returns the video file URL list from the AdParams passed as the first hook parameter; ctx is not
 * read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoFileUrlsFunction implements ResultFunction {

    public final AdDataHolder source;

    public VideoFileUrlsFunction(AdDataHolder source) {
        this.source = source;
    }

    @Override
    public Object invoke(ArrayList hookParams, CallContext ctx) {
        AdParams params = (AdParams) hookParams.get(0);
        AdDataHolder obj = source;
        // Throws NullPointerException when source is null, so a missing source fails the call
        // before the parameters are read.
        obj.getClass();
        return params.getVideoFileUrlsList();
    }
}
