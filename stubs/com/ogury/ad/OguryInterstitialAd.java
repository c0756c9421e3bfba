// Stand-in for Ogury's com.ogury.ad.OguryInterstitialAd: only the members this project's code uses.
package com.ogury.ad;

public class OguryInterstitialAd {
    public OguryInterstitialAdListener listener;

    public void setListener(OguryInterstitialAdListener listener) {
        this.listener = listener;
    }
}
