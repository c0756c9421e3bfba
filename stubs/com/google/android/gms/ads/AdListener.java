// Stand-in for Google Mobile Ads's com.google.android.gms.ads.AdListener: only the members this project's code uses.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClicked() {
    }
    public void onAdClosed() {
    }
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
    }
    public void onAdImpression() {
    }
    public void onAdLoaded() {
    }
    public void onAdOpened() {
    }
}
