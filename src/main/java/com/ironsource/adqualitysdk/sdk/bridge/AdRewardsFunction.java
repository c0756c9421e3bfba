/*
 * Reads the rewards of an Ad passed as the first argument and returns them unchanged to the
 * caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

public final class AdRewardsFunction implements ResultFunction {
    public final AdContextSource wrappedAdapter;

    public AdRewardsFunction(AdContextSource adapter) {
        this.wrappedAdapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        // The first element must be an Ad, or the cast throws ClassCastException; an empty list
        // throws IndexOutOfBoundsException.
        Ad wrappedValue = (Ad) list.get(0);


        return wrappedValue.getRewards();
    }
}
