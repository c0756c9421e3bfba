// Stand-in for Ogury Presage (legacy)'s io.presage.interstitial.InterstitialActivity: only the members this project's code uses.
package io.presage.interstitial;

public class InterstitialActivity {
}
