// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.newout.MBRewardVideoHandler: only the members this project's code uses.
package com.mbridge.msdk.newout;

public class MBRewardVideoHandler {
}
