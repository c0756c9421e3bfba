// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.rewarded.Reward: only the members this project's code uses.
package com.yandex.mobile.ads.rewarded;

public class Reward {
    public int amount;
    public String type;

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
