/*
 * Returns the main image URI of an AppLovin native ad by casting argument 0 to
 * AppLovinNativeAdImpl and calling getMainImageUri().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class AppLovinMainImageUriGetter implements ResultFunction {
    public final AdapterConfig config;

    public AppLovinMainImageUriGetter(AdapterConfig adapterConfig) {
        this.config = adapterConfig;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // A first argument of any other type makes the cast throw ClassCastException.
        return ((AppLovinNativeAdImpl) arrayList.get(0)).getMainImageUri();
    }
}
