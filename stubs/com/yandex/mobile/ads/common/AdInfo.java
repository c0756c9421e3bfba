// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.common.AdInfo: only the members this project's code uses.
package com.yandex.mobile.ads.common;

public class AdInfo {
    public String adUnitId;

    public String getAdUnitId() {
        return adUnitId;
    }
}
