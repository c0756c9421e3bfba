// Stand-in for Ogury's com.ogury.ad.OguryRewardedAdListener: only the members this project's code uses.
package com.ogury.ad;

public interface OguryRewardedAdListener {
}
