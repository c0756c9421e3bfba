// Stand-in for BidMachine's io.bidmachine.interstitial.InterstitialListener: only the members this project's code uses.
package io.bidmachine.interstitial;

public interface InterstitialListener {
}
