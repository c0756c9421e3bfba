// Stand-in for myTarget's com.my.target.ads.InterstitialAd: only the members this project's code uses.
package com.my.target.ads;

public class InterstitialAd {
    public interface InterstitialAdListener {
    }
}
