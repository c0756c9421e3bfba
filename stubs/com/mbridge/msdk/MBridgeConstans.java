// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.MBridgeConstans: only the members this project's code uses.
package com.mbridge.msdk;

public class MBridgeConstans {
}
