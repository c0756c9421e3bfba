// Stand-in for Pangle (ByteDance)'s com.bytedance.sdk.openadsdk.api.init.PAGSdk: only the members this project's code uses.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {
    public static String sdkVersion = "0.0.0";
    public static String getSDKVersion() { return sdkVersion; }
}
