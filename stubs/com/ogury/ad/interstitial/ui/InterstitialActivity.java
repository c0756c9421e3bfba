// Stand-in for Ogury's com.ogury.ad.interstitial.ui.InterstitialActivity: only the members this project's code uses.
package com.ogury.ad.interstitial.ui;

public class InterstitialActivity {
}
