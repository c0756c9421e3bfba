// Stand-in for Tencent GDT's com.qq.e.ads.interstitial2.UnifiedInterstitialAD: only the members this project's code uses.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    public Object ext;

    public Object getExt() {
        return ext;
    }
}
