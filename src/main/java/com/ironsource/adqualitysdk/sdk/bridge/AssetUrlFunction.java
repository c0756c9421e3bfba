/*
 * Function that reads an Ad from argument 0 and an asset key string from argument 1 and returns
 * ad.getAssetUrl for that key; a missing or mistyped argument throws before any lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AssetUrlFunction implements ResultFunction {
    public final AdDataHolder delegate;

    public AssetUrlFunction(AdDataHolder adDataHolder) {
        this.delegate = adDataHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AdDataHolder holder = this.delegate;
        Ad ad = (Ad) arrayList.get(0);
        String string = (String) arrayList.get(1);
        holder.getClass();
        return ad.getAssetUrl(string);
    }
}
