// Stand-in for Google Mobile Ads's com.google.android.gms.ads.reward.RewardedVideoAd: only the members this project's code uses.
package com.google.android.gms.ads.reward;

public class RewardedVideoAd {
    public Object adMetadata;
    public Object getAdMetadata() { return adMetadata; }
}
