// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.MBridgeSDK: only the members this project's code uses.
package com.mbridge.msdk;

public class MBridgeSDK {
}
