// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.video.signal.activity.AbstractJSActivity: only the members this project's code uses.
package com.mbridge.msdk.video.signal.activity;

public class AbstractJSActivity {
}
