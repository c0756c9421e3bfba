// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.inneractive.sdk.R: only the members this project's code uses.
package com.fyber.inneractive.sdk;

public final class R {
    public static final class id {
        public static final int inneractive_webview_mraid = 0x7f0b0002;
    }
}
