/*
 * Returns the ad sets of the AdResponse passed as the first hook parameter; ctx is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

public final class AdSetsFunction implements ResultFunction {

    public final AdContextSource source;

    public AdSetsFunction(AdContextSource source) {
        this.source = source;
    }

    @Override
    public Object invoke(ArrayList hookParams, CallContext ctx) {
        AdResponse tcm = (AdResponse) hookParams.get(0);
        AdContextSource obj = source;
        // Throws NullPointerException when source is null, so a missing source fails the call
        // before the response is read.
        obj.getClass();
        return tcm.getAdSets();
    }
}
