// Stand-in for Amazon's com.amazon.device.ads.DTBAdView: only the members this project's code uses.
package com.amazon.device.ads;

public class DTBAdView {
}
