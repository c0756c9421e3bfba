// Stand-in for Ogury Presage (legacy)'s io.presage.interstitial.PresageInterstitialCallback: only the members this project's code uses.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
}
