// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.videocommon.listener.InterVideoOutListener: only the members this project's code uses.
package com.mbridge.msdk.videocommon.listener;

public interface InterVideoOutListener {
}
