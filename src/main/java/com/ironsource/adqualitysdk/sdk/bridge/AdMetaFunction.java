/*
 * Callable function that reads a named meta value from an ad supplied in its argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdMetaFunction implements ResultFunction {

    public final AdDataHolder owner;

    public AdMetaFunction(final AdDataHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList args, final CallContext bridge) {
        // Expects the Ad first and the meta name second; a shorter list or a wrong type makes the
        // cast or the get throw.
        final Ad ad = (Ad) args.get(0);
        final String name = (String) args.get(1);
        return ad.getMeta(name);
    }
}
