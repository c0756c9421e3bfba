// Stand-in for Pangle (ByteDance)'s com.bytedance.sdk.openadsdk.TTAdSdk: only the members this project's code uses.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
