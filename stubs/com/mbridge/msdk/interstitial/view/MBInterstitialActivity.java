// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.interstitial.view.MBInterstitialActivity: only the members this project's code uses.
package com.mbridge.msdk.interstitial.view;

public class MBInterstitialActivity {
}
