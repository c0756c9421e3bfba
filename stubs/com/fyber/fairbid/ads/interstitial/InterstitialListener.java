// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.fairbid.ads.interstitial.InterstitialListener: only the members this project's code uses.
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
