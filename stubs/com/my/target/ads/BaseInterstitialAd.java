// Stand-in for myTarget's com.my.target.ads.BaseInterstitialAd: only the members this project's code uses.
package com.my.target.ads;

public class BaseInterstitialAd {
}
