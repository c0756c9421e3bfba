// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler: only the members this project's code uses.
package com.mbridge.msdk.interstitialvideo.out;

public class MBInterstitialVideoHandler {
}
