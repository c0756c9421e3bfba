// Stand-in for Tapjoy's com.tapjoy.TJSplitWebView: only the members this project's code uses.
package com.tapjoy;

public class TJSplitWebView {
    public Object lastUrl;

    public Object getLastUrl() {
        return lastUrl;
    }
}
