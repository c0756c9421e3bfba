/*
 * Bridge function that returns the creatives of the VAST wrapper given as the first argument. A
 * null holder or an argument of the wrong type throws before they are read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class WrapperCreativesResolver implements ResultFunction {
    public final AdDataHolder factory;

    public WrapperCreativesResolver(AdDataHolder factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        AdDataHolder holder = this.factory;
        Wrapper wrapper = (Wrapper) list.get(0);
        holder.getClass();
        return wrapper.getCreatives();
    }
}
