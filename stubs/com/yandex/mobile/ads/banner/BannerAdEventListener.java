// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.banner.BannerAdEventListener: only the members this project's code uses.
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
}
