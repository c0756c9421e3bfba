// Stand-in for FiveAd's com.five_corp.ad.FiveAdVideoReward: only the members this project's code uses.
package com.five_corp.ad;

public class FiveAdVideoReward {
}
