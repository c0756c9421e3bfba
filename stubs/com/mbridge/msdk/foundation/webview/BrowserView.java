// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.foundation.webview.BrowserView: only the members this project's code uses.
package com.mbridge.msdk.foundation.webview;

public class BrowserView {
}
