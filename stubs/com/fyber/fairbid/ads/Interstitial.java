// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.fairbid.ads.Interstitial: only the members this project's code uses.
package com.fyber.fairbid.ads;

public class Interstitial {
    public static com.fyber.fairbid.ads.interstitial.InterstitialListener interstitialListener;
    public static void setInterstitialListener(com.fyber.fairbid.ads.interstitial.InterstitialListener value) { interstitialListener = value; }
}
