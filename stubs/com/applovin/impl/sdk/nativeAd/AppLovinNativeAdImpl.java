// Stand-in for AppLovin's com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl: only the members this project's code uses.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public Object mainImageUri;
    public Object getMainImageUri() { return mainImageUri; }
    public com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener eventListener;
    public void setEventListener(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener value) { eventListener = value; }
}
