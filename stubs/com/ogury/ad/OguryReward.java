// Stand-in for Ogury's com.ogury.ad.OguryReward: only the members this project's code uses.
package com.ogury.ad;

public class OguryReward {
}
