/*
 * Error type whose message joins the given error text with the event key through MessageBuilder,
 * and whose title is a fixed string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ErrorEvent extends RuleException {

    public ErrorEvent(AdMessageHandler handler, String eventKey, String errorMessage) {
        super(handler, null, MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder().append(errorMessage), eventKey)), null);
    }

    @Override
    public final String title() {
        return StringFog.decrypt("", "");
    }
}
