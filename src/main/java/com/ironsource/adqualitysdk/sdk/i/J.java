package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.WebViewClient;

public final class J extends WebViewClient {
}
