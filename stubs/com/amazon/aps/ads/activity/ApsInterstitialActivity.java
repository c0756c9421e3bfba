// Stand-in for Amazon's com.amazon.aps.ads.activity.ApsInterstitialActivity: only the members this project's code uses.
package com.amazon.aps.ads.activity;

public class ApsInterstitialActivity {
}
