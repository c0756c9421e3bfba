package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.WebChromeClient;

public final class I extends WebChromeClient {
}
