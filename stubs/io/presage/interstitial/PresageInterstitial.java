// Stand-in for Ogury Presage (legacy)'s io.presage.interstitial.PresageInterstitial: only the members this project's code uses.
package io.presage.interstitial;

public class PresageInterstitial {
    public PresageInterstitialCallback interstitialCallback;

    public void setInterstitialCallback(PresageInterstitialCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
    }
}
