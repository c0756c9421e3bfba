/*
 * Ignores its arguments and context and returns the publisher ID from SmaatoSdk's static getter,
 * read again on every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.SmaatoSdk;

import java.util.ArrayList;

public final class PublisherIdFunction implements ResultFunction {

    public final AdObjectHolder holder;

    public PublisherIdFunction(AdObjectHolder proxy) {
        this.holder = proxy;
    }

    @Override
    public final Object invoke(ArrayList paramsList, CallContext ctx) {
        String publisherId = SmaatoSdk.getPublisherId();
        return publisherId;
    }
}
