/*
 * Exposes AdContextSource.getAdvertisedContent as a callable function taking one ContextData
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.media.ads.network.common.model.ContextData;

import java.util.ArrayList;

public final class AdvertisedContentFunction implements ResultFunction {

    public final AdContextSource source;

    public AdvertisedContentFunction(AdContextSource source) {
        this.source = source;
    }

    @Override
    public Object invoke(ArrayList args, CallContext callContext) {
        // Only the first argument is used; an empty list throws IndexOutOfBoundsException and
        // callContext is ignored.
        return source.getAdvertisedContent((ContextData)args.get(0));
    }

}
