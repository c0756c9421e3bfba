// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.interstitial.InterstitialAd: only the members this project's code uses.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdInfo;

public class InterstitialAd {
    public AdInfo info;
    public InterstitialAdEventListener adEventListener;

    public AdInfo getInfo() {
        return info;
    }

    public void setAdEventListener(InterstitialAdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }
}
