/*
 * Returns the name of the ads type held by the request parameters passed as the first argument;
 * the argument is cast without a type check, so any other object fails with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class AdRequestTypeGetter implements ResultFunction {
    public final AdBridge adRequestSource;

    public AdRequestTypeGetter(final AdBridge adRequestSource) {
        this.adRequestSource = adRequestSource;
    }

    @Override
    public final Object invoke(final ArrayList args, final CallContext context) {
        final AdRequestParameters adRequest = (AdRequestParameters) args.get(0);
        return adRequest.getAdsType().getName();
    }
}
