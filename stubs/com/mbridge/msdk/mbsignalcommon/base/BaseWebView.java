// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.mbsignalcommon.base.BaseWebView: only the members this project's code uses.
package com.mbridge.msdk.mbsignalcommon.base;

public class BaseWebView {
}
