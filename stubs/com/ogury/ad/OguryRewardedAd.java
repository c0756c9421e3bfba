// Stand-in for Ogury's com.ogury.ad.OguryRewardedAd: only the members this project's code uses.
package com.ogury.ad;

public class OguryRewardedAd {
    public OguryRewardedAdListener listener;

    public void setListener(OguryRewardedAdListener listener) {
        this.listener = listener;
    }
}
