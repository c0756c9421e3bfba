// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.rewarded.RewardedAdEventListener: only the members this project's code uses.
package com.yandex.mobile.ads.rewarded;

public interface RewardedAdEventListener {
}
