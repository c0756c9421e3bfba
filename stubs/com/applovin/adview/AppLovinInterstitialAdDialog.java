// Stand-in for AppLovin's com.applovin.adview.AppLovinInterstitialAdDialog: only the members this project's code uses.
package com.applovin.adview;

public class AppLovinInterstitialAdDialog {
    public com.applovin.sdk.AppLovinAdClickListener adClickListener;
    public void setAdClickListener(com.applovin.sdk.AppLovinAdClickListener value) { adClickListener = value; }
}
