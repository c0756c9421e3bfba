/*
 * Bridge function that returns getContextData() of the Ad model passed as the first argument. The
 * second parameter is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

public final class ContextDataGetter implements ResultFunction {

    public final AdContextSource source;

    public ContextDataGetter(AdContextSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        AdContextSource source = this.source;
        Ad source1 = (Ad) args.get(0);
        // Throws NullPointerException when source is null, before the getter runs.
        source.getClass();
        return source1.getContextData();
    }
}
