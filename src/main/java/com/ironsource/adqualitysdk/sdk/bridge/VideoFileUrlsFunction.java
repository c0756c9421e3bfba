package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoFileUrlsFunction implements ResultFunction {

    public final AdParamsSource source;

    public VideoFileUrlsFunction(AdParamsSource source) {
        this.source = source;
    }

    @Override
    public Object invoke(ArrayList hookParams, CallContext ctx) {
        AdParams params = (AdParams) hookParams.get(0);
        AdParamsSource obj = source;
        obj.getClass();
        return params.getVideoFileUrlsList();
    }
}
