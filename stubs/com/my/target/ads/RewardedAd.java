// Stand-in for myTarget's com.my.target.ads.RewardedAd: only the members this project's code uses.
package com.my.target.ads;

public class RewardedAd {
    public interface RewardedAdListener {
    }
}
