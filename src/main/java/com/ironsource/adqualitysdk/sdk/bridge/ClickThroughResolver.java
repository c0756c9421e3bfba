/*
 * Resolves the click-through value of a companion ad: invoke treats the first context element as a
 * Companion and returns its companion click-through.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;

public final class ClickThroughResolver implements ResultFunction {
    public final AdDataHolder target;

    public ClickThroughResolver(AdDataHolder adParamsSource) {
        this.target = adParamsSource;
    }

    @Override
    public final Object invoke(ArrayList context, CallContext adBridge) {
        // A first element that is not a Companion throws ClassCastException, and an empty list
        // throws IndexOutOfBoundsException.
        Companion companion = (Companion) context.get(0);
        return companion.getCompanionClickThrough();
    }
}
