/*
 * An error raised while running a rule. Its message is the call type, and its trace is built from
 * the session config's key, the rule's name and the current scope.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class RuleException extends TrackedException {

    public RuleException(AdMessageHandler ad, AdCache scope, String callType, Throwable throwable) {

        super(
                callType,
                new ErrorTraceBuilder(ad.session.config.key, ad.configScope.data.name, scope),
                        throwable);
    }

    @Override
    public String title() {
        // Every instance reports the same fixed title.
        return StringFog.decrypt("","");
    }

}
