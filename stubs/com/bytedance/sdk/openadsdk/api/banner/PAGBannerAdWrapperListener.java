// Stand-in for Pangle (ByteDance)'s com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener: only the members this project's code uses.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdWrapperListener {
}
