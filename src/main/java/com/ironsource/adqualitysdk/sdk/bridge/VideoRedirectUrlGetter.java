package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoRedirectUrlGetter implements ResultFunction {
    public final AdDataHolder host;

    public VideoRedirectUrlGetter(AdDataHolder adParamsSource) {
        this.host = adParamsSource;
    }

    @Override
    public final Object invoke(ArrayList params, CallContext callback) {
        AdParams adParams = (AdParams) params.get(0);
        host.getClass();
        return adParams.getVideoRedirectUrl();
    }
}
