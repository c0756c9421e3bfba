// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.interstitial.InterstitialAdEventListener: only the members this project's code uses.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
}
