package com.ironsource.adqualitysdk.sdk.bridge;

// The rule of a click entry: it decides, per clicked view, whether the click is reported.
public final class AdResolver {
    public final AdMessageHandler handler;
    public final RuleNode rule;

    public AdResolver(AdMessageHandler handler, RuleNode rule) {
        this.handler = handler;
        this.rule = rule;
    }
}
