package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * RuleException whose message MessageBuilder builds from key and then value, with a decrypted
 * title and no cause.
 */
public final class TrackingRequest extends RuleException {
    public TrackingRequest(AdMessageHandler adMessageHandler, AdCache scope, String key, String value) {
        super(adMessageHandler, scope, MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder(), key), value), null);
    }

    @Override
    public final String title() {
        return StringFog.decrypt("", "");
    }
}
