package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class TrackedException2 extends TrackedException {

    public TrackedException2(AdMessageHandler ad, AdCache scope, String callType, Throwable throwable) {

        super(
                callType,
                new ErrorTraceBuilder(ad.target.header.name, ad.source.header.value, scope),
                        throwable);
    }

    @Override
    public String title() {
        return StringFog.decrypt("","");
    }

}
