// Stand-in for Pangle (ByteDance)'s com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd: only the members this project's code uses.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerAd {
    public Object bannerView;
    public Object getBannerView() { return bannerView; }
    public com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener adInteractionListener;
    public void setAdInteractionListener(com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener value) { adInteractionListener = value; }
}
