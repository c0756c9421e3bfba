package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class TrackedException2 extends TrackedException {

    public TrackedException2(AdMessageHandler ad, AdCache scope, String callType, Throwable throwable) {

        super(
                callType,
                new ErrorTraceBuilder(ad.session.config.key, ad.configScope.data.name, scope),
                        throwable);
    }

    @Override
    public String title() {
        return StringFog.decrypt("","");
    }

}
