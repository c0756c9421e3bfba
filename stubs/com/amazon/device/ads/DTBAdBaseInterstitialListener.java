// Stand-in for Amazon's com.amazon.device.ads.DTBAdBaseInterstitialListener: only the members this project's code uses.
package com.amazon.device.ads;

public interface DTBAdBaseInterstitialListener {
}
