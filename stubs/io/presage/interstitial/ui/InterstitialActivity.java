// Stand-in for Ogury Presage (legacy)'s io.presage.interstitial.ui.InterstitialActivity: only the members this project's code uses.
package io.presage.interstitial.ui;

public class InterstitialActivity {
}
