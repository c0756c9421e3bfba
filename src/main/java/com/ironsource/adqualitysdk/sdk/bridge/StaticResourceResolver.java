/*
 * Result function that returns the uri field of the StaticResource passed as the first list
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;

public final class StaticResourceResolver implements ResultFunction
{
    public final AdObjectHolder source;
    
    public StaticResourceResolver(final AdObjectHolder source) {
        this.source = source;
    }
    
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        // Reads the public uri field directly. A first element of another type throws
        // ClassCastException.
        return ((StaticResource)list.get(0)).uri;
    }
}
