// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.rewarded.RewardedAd: only the members this project's code uses.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdInfo;

public class RewardedAd {
    public AdInfo info;
    public RewardedAdEventListener adEventListener;

    public AdInfo getInfo() {
        return info;
    }

    public void setAdEventListener(RewardedAdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }
}
