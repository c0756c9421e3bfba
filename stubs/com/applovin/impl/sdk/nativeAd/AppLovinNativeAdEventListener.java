// Stand-in for AppLovin's com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener: only the members this project's code uses.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {
}
