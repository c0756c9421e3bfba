/*
 * Script-callable function that casts its first argument to an AdSet and returns that set's ads.
 * The stored holder is never read here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

public final class AdSetAdsGetter implements ResultFunction {
    public final AdContextSource holder;

    public AdSetAdsGetter(AdContextSource holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        // This throws ClassCastException when the first argument isn't an AdSet, and
        // IndexOutOfBoundsException when the list is empty.
        AdSet adSet = (AdSet) args.get(0);

        return adSet.getAds();
    }
}
