// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.activity.MBCommonActivity: only the members this project's code uses.
package com.mbridge.msdk.activity;

public class MBCommonActivity {
}
