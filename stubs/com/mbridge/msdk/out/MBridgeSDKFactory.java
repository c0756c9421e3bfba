// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.out.MBridgeSDKFactory: only the members this project's code uses.
package com.mbridge.msdk.out;

public class MBridgeSDKFactory {
}
