// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.config.activity.MBRewardVideoActivity: only the members this project's code uses.
package com.mbridge.msdk.config.activity;

public class MBRewardVideoActivity {
}
