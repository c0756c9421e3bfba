/*
 * Installs an AppLovinNativeAdEventListener (argument 1) on an AppLovinNativeAdImpl (argument 0)
 * and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class NativeAdEventListenerSetter implements ResultFunction {
    public final AdapterConfig config;

    public NativeAdEventListenerSetter(AdapterConfig adapterConfig) {
        this.config = adapterConfig;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((AppLovinNativeAdImpl) arrayList.get(0)).setEventListener((AppLovinNativeAdEventListener) arrayList.get(1));
        // Returns null because the call is made only for its side effect. A wrong type at either
        // index throws ClassCastException.
        return null;
    }
}
