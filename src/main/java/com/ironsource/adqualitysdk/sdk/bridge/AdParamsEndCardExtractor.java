/*
 * Returns the end card URL list of the AdParams object taken from the first invocation argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsEndCardExtractor implements ResultFunction {
    public final AdDataHolder holder;

    public AdParamsEndCardExtractor(AdDataHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList paramArr, CallContext callContext) {
        // An empty list throws IndexOutOfBoundsException here, and an element of another type
        // throws ClassCastException.
        AdParams params = (AdParams) paramArr.get(0);

        holder.getClass();
        return params.getEndCardUrlList();
    }
}
