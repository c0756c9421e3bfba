// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.mbbanner.view.MBBannerWebView: only the members this project's code uses.
package com.mbridge.msdk.mbbanner.view;

public class MBBannerWebView {
}
