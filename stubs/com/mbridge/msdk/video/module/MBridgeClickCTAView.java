// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.video.module.MBridgeClickCTAView: only the members this project's code uses.
package com.mbridge.msdk.video.module;

public class MBridgeClickCTAView {
}
