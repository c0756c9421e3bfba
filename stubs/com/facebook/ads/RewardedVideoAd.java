// Stand-in for Meta Audience Network's com.facebook.ads.RewardedVideoAd: only the members this project's code uses.
package com.facebook.ads;

public class RewardedVideoAd {
}
