// Stand-in for Pangle (ByteDance)'s com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView: only the members this project's code uses.
package com.bytedance.sdk.openadsdk.core.bannerexpress;

public class BannerExpressView {
    public com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener expressInteractionListener;
    public void setExpressInteractionListener(com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener value) { expressInteractionListener = value; }
}
