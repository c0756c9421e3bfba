// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.interstitial.signalcommon.interstitial: only the members this project's code uses.
package com.mbridge.msdk.interstitial.signalcommon;

public class interstitial {
}
