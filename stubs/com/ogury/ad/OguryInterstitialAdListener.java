// Stand-in for Ogury's com.ogury.ad.OguryInterstitialAdListener: only the members this project's code uses.
package com.ogury.ad;

public interface OguryInterstitialAdListener {
}
