// Stand-in for BidMachine's io.bidmachine.interstitial.InterstitialAd: only the members this project's code uses.
package io.bidmachine.interstitial;

public class InterstitialAd {
    public InterstitialListener listener;

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }
}
