// Stand-in for Pangle (ByteDance)'s com.bytedance.sdk.openadsdk.api.PangleAd: only the members this project's code uses.
package com.bytedance.sdk.openadsdk.api;

public class PangleAd {
    public Object mediaExtraInfo;
    public Object getMediaExtraInfo() { return mediaExtraInfo; }
}
