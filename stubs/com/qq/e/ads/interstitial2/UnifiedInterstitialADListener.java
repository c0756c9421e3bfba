// Stand-in for Tencent GDT's com.qq.e.ads.interstitial2.UnifiedInterstitialADListener: only the members this project's code uses.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
}
