// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.video.module.MBridgeVastEndCardView: only the members this project's code uses.
package com.mbridge.msdk.video.module;

public class MBridgeVastEndCardView {
}
