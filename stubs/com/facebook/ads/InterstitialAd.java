// Stand-in for Meta Audience Network's com.facebook.ads.InterstitialAd: only the members this project's code uses.
package com.facebook.ads;

public class InterstitialAd {
    public com.facebook.ads.InterstitialAdListener adListener;
    public void setAdListener(com.facebook.ads.InterstitialAdListener value) { adListener = value; }
}
