/*
 * Script function that casts its first argument to the network's Ad model and asks the held
 * AdContextSource for that ad's creative id.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

public final class InMobiCreativeIdFunction implements ResultFunction {

    public final AdContextSource source;

    public InMobiCreativeIdFunction(AdContextSource source) {
        this.source = source;
    }

    @Override
    public Object invoke(ArrayList args, CallContext callContext) {
        return source.getCreativeId((Ad)args.get(0));
    }
}
