// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.reward.player.MBRewardVideoActivity: only the members this project's code uses.
package com.mbridge.msdk.reward.player;

public class MBRewardVideoActivity {
}
