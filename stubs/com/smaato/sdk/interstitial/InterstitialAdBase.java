// Stand-in for Smaato's com.smaato.sdk.interstitial.InterstitialAdBase: only the members this project's code uses.
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {
    public Object creativeId;

    public Object getCreativeId() {
        return creativeId;
    }
}
