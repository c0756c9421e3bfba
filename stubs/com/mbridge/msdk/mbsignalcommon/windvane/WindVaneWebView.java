// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView: only the members this project's code uses.
package com.mbridge.msdk.mbsignalcommon.windvane;

public class WindVaneWebView {
}
