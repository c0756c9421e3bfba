// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.video.module.MBridgeBaseView: only the members this project's code uses.
package com.mbridge.msdk.video.module;

public class MBridgeBaseView {
}
