package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TrackingRequest extends TrackedException2 {
    public TrackingRequest(AdMessageHandler adMessageHandler, Scope scope, String key, String value) {
        super(adMessageHandler, scope, TextFormat.format("", "", TextAppender.append("", "", new StringBuilder(), key), value), null);
    }

    @Override
    public final String title() {
        return StringFog.decrypt("", "");
    }
}
