// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.banner.BannerAdView: only the members this project's code uses.
package com.yandex.mobile.ads.banner;

public class BannerAdView {
    public BannerAdEventListener bannerAdEventListener;

    public void setBannerAdEventListener(BannerAdEventListener bannerAdEventListener) {
        this.bannerAdEventListener = bannerAdEventListener;
    }
}
