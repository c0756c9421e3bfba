/*
 * Bridge function that takes an AdData as the first call argument and returns its URL.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataUrlGetter
        implements ResultFunction
{
    public final AdDataHolder holder;

    public AdDataUrlGetter(AdDataHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, CallContext bridge)
    {
        // An empty list, a first item that is not an AdData, or a null first item all make this
        // throw instead of returning.
        return ((AdData)args.get(0)).getURL();
    }
}
