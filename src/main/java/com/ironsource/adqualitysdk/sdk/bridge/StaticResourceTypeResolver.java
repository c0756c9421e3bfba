/*
 * Bridge function that returns the creative type of the VAST static resource given as the first
 * argument. A null holder or an argument of the wrong type throws before it is read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceTypeResolver implements ResultFunction {
    public final AdDataHolder factory;

    public StaticResourceTypeResolver(AdDataHolder factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        AdDataHolder holder = this.factory;
        StaticResource resource = (StaticResource) list.get(0);
        holder.getClass();
        return resource.getCreativeType();
    }
}
